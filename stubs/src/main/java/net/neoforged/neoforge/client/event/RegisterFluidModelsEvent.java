// Stand-in, not the real game.
package net.neoforged.neoforge.client.event;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.renderer.block.FluidModel;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterFluidModelsEvent extends Event implements IModBusEvent
{
	private final Map<Fluid, FluidModel.Unbaked> models;

	public RegisterFluidModelsEvent(Map<Fluid, FluidModel.Unbaked> models) { this.models = models; }

	@SafeVarargs
	public final void register(FluidModel.Unbaked model, Supplier<? extends Fluid>... fluids)
	{
		for (Supplier<? extends Fluid> fluid : fluids)
			if (models.putIfAbsent(fluid.get(), model) != null)
				throw new IllegalStateException("Duplicate fluid model for " + fluid.get());
	}
}
