// Stand-in, not the real game.
package net.neoforged.neoforge.client.extensions.common;

import java.util.*;

import net.neoforged.neoforge.fluids.FluidType;

public interface IClientFluidTypeExtensions
{
	IClientFluidTypeExtensions DEFAULT = new IClientFluidTypeExtensions() {};
	Map<FluidType, IClientFluidTypeExtensions> BY_TYPE = new HashMap<>();

	static IClientFluidTypeExtensions of(FluidType type) { return BY_TYPE.getOrDefault(type, DEFAULT); }
}
