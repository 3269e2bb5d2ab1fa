// Stand-in of the game's ItemCooldowns: items that can't be used again until a tick count; not the real game.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns
{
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
