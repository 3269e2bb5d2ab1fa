// Stand-in, not the real game.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import org.jspecify.annotations.Nullable;

public class TemptGoal extends Goal
{
	protected final PathfinderMob mob;
	private final double speedModifier;
	private final Predicate<ItemStack> items;
	protected @Nullable Player player;

	/**
	 * canScare is ignored in this stub; in the game it lets a sudden move by the tempting player
	 * end the goal.
	 */
	public TemptGoal(PathfinderMob mob, double speedModifier, Predicate<ItemStack> items, boolean canScare)
	{
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.items = items;
		setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean canUse()
	{
		double range = mob.getAttributes().getInstance(Attributes.TEMPT_RANGE) != null ? mob.getAttributeValue(Attributes.TEMPT_RANGE) : 10.0;
		player = mob.level().getEntitiesOfClass(Player.class, mob.getBoundingBox().inflate(range), p -> p.isAlive() && mob.distanceToSqr(p) <= range * range
			&& (items.test(p.getMainHandItem()) || items.test(p.getItemBySlot(net.minecraft.world.entity.EquipmentSlot.OFFHAND))))
			.stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
		return player != null;
	}

	/**
	 * Unlike the game, stop sets no calm-down delay, so canUse can pick a player again at the next
	 * check.
	 */
	@Override
	public void stop()
	{
		player = null;
		mob.getNavigation().stop();
	}

	@Override
	public void tick()
	{
		mob.getLookControl().setLookAt(player, mob.getMaxHeadYRot() + 20, mob.getMaxHeadYRot());
		if (mob.distanceToSqr(player) < 6.25)
			mob.getNavigation().stop();
		else
			mob.getNavigation().moveTo(player, speedModifier);
	}
}
