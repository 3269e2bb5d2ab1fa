// Stand-in, not the real game.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.material.Fluid;

public final class FluidTags
{
	public static final TagKey<Fluid> LAVA = tag("lava");
	public static final TagKey<Fluid> WATER = tag("water");

	public static TagKey<Fluid> create(Identifier id) { return TagKey.create(Registries.FLUID, id); }
	private static TagKey<Fluid> tag(String path) { return create(Identifier.withDefaultNamespace(path)); }
}
