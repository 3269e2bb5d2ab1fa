// Stand-in, not the real game.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Animal;
import org.jspecify.annotations.Nullable;

public class BreedGoal extends Goal
{
	protected final Animal animal;
	private final double speedModifier;
	protected @Nullable Animal partner;
	private int loveTime;

	public BreedGoal(Animal animal, double speedModifier)
	{
		this.animal = animal;
		this.speedModifier = speedModifier;
		setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean canUse()
	{
		if (!animal.isInLove())
			return false;
		partner = animal.level().getEntitiesOfClass(Animal.class, animal.getBoundingBox().inflate(8.0), a -> a.getClass() == animal.getClass() && animal.canMate(a))
			.stream().min(Comparator.comparingDouble(animal::distanceToSqr)).orElse(null);
		return partner != null;
	}

	/**
	 * Unlike the game, this doesn't also stop when the partner is panicking.
	 */
	@Override public boolean canContinueToUse() { return partner.isAlive() && partner.isInLove() && loveTime < 60; }

	@Override
	public void stop()
	{
		partner = null;
		loveTime = 0;
	}

	@Override
	public void tick()
	{
		animal.getLookControl().setLookAt(partner, 10F, animal.getMaxHeadYRot());
		animal.getNavigation().moveTo(partner, speedModifier);
		loveTime++;
		if (loveTime >= adjustedTickDelay(60) && animal.distanceToSqr(partner) < 9.0)
			animal.spawnChildFromBreeding((ServerLevel) animal.level(), partner);
	}
}
