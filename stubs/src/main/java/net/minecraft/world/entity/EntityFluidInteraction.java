// Stand-in, not the real game.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.fluids.FluidType;

public class EntityFluidInteraction
{
	private record Contact(FluidState fluid, double height) {}

	private final List<Contact> contacts = new ArrayList<>();

	public void update(Entity entity)
	{
		contacts.clear();
		AABB box = entity.getBoundingBox().deflate(0.001);
		for (BlockPos pos : BlockPos.betweenClosed(BlockPos.containing(box.minX, box.minY, box.minZ), BlockPos.containing(box.maxX, box.maxY, box.maxZ)))
		{
			FluidState fluid = entity.level().getFluidState(pos);
			if (fluid.isEmpty())
				continue;
			double surface = pos.getY() + fluid.getHeight(entity.level(), pos);
			if (surface >= box.minY)
				contacts.add(new Contact(fluid, surface - box.minY));
		}
	}

	public double getHeight(TagKey<Fluid> tag) { return contacts.stream().filter(c -> c.fluid.is(tag)).mapToDouble(Contact::height).max().orElse(0); }
	public double getHeight(FluidType type) { return contacts.stream().filter(c -> c.fluid.getFluidType() == type).mapToDouble(Contact::height).max().orElse(0); }
	public boolean isIn(FluidType type) { return contacts.stream().anyMatch(c -> c.fluid.getFluidType() == type); }
}
