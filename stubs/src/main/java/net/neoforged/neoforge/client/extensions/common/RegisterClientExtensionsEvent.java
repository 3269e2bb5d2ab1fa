// Stand-in, not the real game.
package net.neoforged.neoforge.client.extensions.common;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class RegisterClientExtensionsEvent extends Event implements IModBusEvent
{
	public boolean isFluidTypeRegistered(FluidType type) { return IClientFluidTypeExtensions.BY_TYPE.containsKey(type); }

	public void registerFluidType(IClientFluidTypeExtensions extensions, FluidType... types)
	{
		for (FluidType type : types)
			if (IClientFluidTypeExtensions.BY_TYPE.putIfAbsent(type, extensions) != null)
				throw new IllegalStateException("Duplicate client extensions for " + type);
	}
}
