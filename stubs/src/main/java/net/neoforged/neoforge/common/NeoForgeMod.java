// Stand-in, not the real game.
package net.neoforged.neoforge.common;

import net.minecraft.core.*;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class NeoForgeMod
{
	public static final Holder<FluidType> EMPTY_TYPE = fluidType("empty", FluidType.Properties.create().descriptionId("block.minecraft.air").canSwim(false).canDrown(false).canPushEntity(false));
	/**
	 * Only extinguishing is set here; the game's water type also allows boating and source
	 * conversion.
	 */
	public static final Holder<FluidType> WATER_TYPE = fluidType("water", FluidType.Properties.create().descriptionId("block.minecraft.water").canExtinguish(true));
	public static final Holder<FluidType> LAVA_TYPE = fluidType("lava", FluidType.Properties.create().descriptionId("block.minecraft.lava").canSwim(false).canDrown(false).lightLevel(15).density(3000).viscosity(6000).temperature(1300).motionScale(0.0023333333333333335D));

	private static Holder<FluidType> fluidType(String name, FluidType.Properties properties) { return Registry.registerForHolder(NeoForgeRegistries.FLUID_TYPES, Identifier.fromNamespaceAndPath("neoforge", name), new FluidType(properties)); }
}
