// Stand-in, not the real game.
package net.minecraft.util;

import java.util.function.Consumer;
import net.minecraft.resources.Identifier;

public final class Util
{
	public static <T> T make(T object, Consumer<? super T> init) { init.accept(object); return object; }
	public static String makeDescriptionId(String type, Identifier id) { return id == null ? type + ".unregistered_sadface" : type + "." + id.getNamespace() + "." + id.getPath().replace('/', '.'); }
}
