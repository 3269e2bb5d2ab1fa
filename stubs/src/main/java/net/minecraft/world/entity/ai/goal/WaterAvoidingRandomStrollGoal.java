// Stand-in, not the real game.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;
import org.jspecify.annotations.Nullable;

public class WaterAvoidingRandomStrollGoal extends RandomStrollGoal
{
	public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier) { super(mob, speedModifier); }

	@Override
	protected @Nullable Vec3 getPosition()
	{
		// The game instead picks targets with LandRandomPos.
		Vec3 pos = super.getPosition();
		return pos != null && mob.level().getFluidState(BlockPos.containing(pos)).isEmpty() ? pos : null;
	}
}
