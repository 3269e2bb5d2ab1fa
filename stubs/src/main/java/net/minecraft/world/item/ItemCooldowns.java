// Stand-in, not the real game.
package net.minecraft.world.item;

import java.util.*;

public class ItemCooldowns
{
	/**
	 * Keyed by item, not by cooldown group as in Minecraft.
	 */
	private final Map<Item, Integer> cooldowns = new HashMap<>();
	private int tickCount;

	public void addCooldown(ItemStack stack, int ticks) { cooldowns.put(stack.getItem(), tickCount + ticks); }
	public boolean isOnCooldown(ItemStack stack) { return cooldowns.getOrDefault(stack.getItem(), tickCount) > tickCount; }

	public void tick()
	{
		tickCount++;
		cooldowns.values().removeIf(end -> end <= tickCount);
	}
}
