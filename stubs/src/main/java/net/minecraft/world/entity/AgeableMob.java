// Stand-in, not the real game.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;
import org.jspecify.annotations.Nullable;

public abstract class AgeableMob extends PathfinderMob
{
	protected int age;

	protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }

	public abstract @Nullable AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner);

	public int getAge() { return age; }
	/**
	 * Only stores the age, where the game also syncs the baby state and calls ageBoundaryReached
	 * when the age crosses zero.
	 */
	public void setAge(int age) { this.age = age; }
	public void setBaby(boolean baby) { setAge(baby ? -24000 : 0); }
	@Override public boolean isBaby() { return age < 0; }
	public void ageUp(int seconds) { if (age < 0) setAge(Math.min(0, age + seconds * 20)); }

	@Override
	public void aiStep()
	{
		super.aiStep();
		if (isAlive() && !level().isClientSide())
			setAge(age < 0 ? age + 1 : age > 0 ? age - 1 : 0);
	}

	@Override
	protected void addAdditionalSaveData(ValueOutput output) { super.addAdditionalSaveData(output); output.putInt("Age", age); }

	@Override
	protected void readAdditionalSaveData(ValueInput input) { super.readAdditionalSaveData(input); setAge(input.getIntOr("Age", 0)); }
}
