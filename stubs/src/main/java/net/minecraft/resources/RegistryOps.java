// Stand-in, not the real game.
package net.minecraft.resources;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.core.*;

public class RegistryOps
{
	/**
	 * Always null here; the game reads the getter from the registry ops.
	 */
	public static <E, O> RecordCodecBuilder<O, HolderGetter<E>> retrieveGetter(ResourceKey<? extends Registry<? extends E>> registry) { return MapCodec.<HolderGetter<E>>unit(null).forGetter(o -> null); }
}
