// Stand-in, not the real game.
package net.minecraft.world.entity.monster.skeleton;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public abstract class Skeleton extends Monster
{
	protected Skeleton(EntityType<? extends Skeleton> type, Level level) { super(type, level); }

	/**
	 * Discards the skeleton; the game converts it into a stray.
	 */
	protected void doFreezeConversion() { discard(); }
}
