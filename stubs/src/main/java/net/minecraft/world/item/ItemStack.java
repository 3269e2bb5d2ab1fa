// Stand-in, not the real game.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;

public final class ItemStack
{
	public static final ItemStack EMPTY = new ItemStack(null, 0);

	private final Item item;
	private int count;

	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }

	public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public boolean is(Item item) { return getItem() == item; }
	public boolean is(net.minecraft.tags.TagKey<Item> tag) { return net.minecraft.core.registries.BuiltInRegistries.ITEM.wrapAsHolder(getItem()).is(tag); }
	public int getCount() { return isEmpty() ? 0 : count; }
	public void setCount(int count) { this.count = count; }
	public void shrink(int amount) { count -= amount; }
	public ItemStack copy() { return isEmpty() ? EMPTY : new ItemStack(item, count); }
	public int getUseDuration(LivingEntity entity) { return getItem().getUseDuration(this, entity); }

	/**
	 * Compares only the items; Minecraft also requires equal data components.
	 */
	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.getItem() == b.getItem(); }

	/** Finishes using the item, then hands back what it turns into (the use remainder). */
	public ItemStack finishUsingItem(Level level, LivingEntity entity)
	{
		Item used = getItem();
		ItemStack result = used.finishUsingItem(this, level, entity);
		if (used.properties.usingConvertsTo == null)
			return result;
		ItemStack remainder = new ItemStack(used.properties.usingConvertsTo);
		if (result.isEmpty())
			return remainder;
		if (entity instanceof Player player)
			player.addItem(remainder);
		return result;
	}

	@Override
	public String toString() { return getCount() + " " + getItem(); }
}
