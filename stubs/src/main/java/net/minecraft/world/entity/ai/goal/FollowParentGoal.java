// Stand-in, not the real game.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import net.minecraft.world.entity.animal.Animal;
import org.jspecify.annotations.Nullable;

public class FollowParentGoal extends Goal
{
	private final Animal animal;
	private final double speedModifier;
	private @Nullable Animal parent;

	public FollowParentGoal(Animal animal, double speedModifier)
	{
		this.animal = animal;
		this.speedModifier = speedModifier;
	}

	@Override
	public boolean canUse()
	{
		if (animal.getAge() >= 0)
			return false;
		parent = animal.level().getEntitiesOfClass(Animal.class, animal.getBoundingBox().inflate(8.0, 4.0, 8.0), a -> a.getClass() == animal.getClass() && a.getAge() >= 0)
			.stream().min(Comparator.comparingDouble(animal::distanceToSqr)).orElse(null);
		return parent != null && animal.distanceToSqr(parent) >= 9.0;
	}

	@Override public boolean canContinueToUse() { return animal.getAge() < 0 && parent.isAlive() && animal.distanceToSqr(parent) >= 9.0 && animal.distanceToSqr(parent) <= 256.0; }
	@Override public void stop() { parent = null; }
	/**
	 * Re-paths on each call; the game does so only once a countdown from adjustedTickDelay(10)
	 * ends.
	 */
	@Override public void tick() { animal.getNavigation().moveTo(parent, speedModifier); }
}
