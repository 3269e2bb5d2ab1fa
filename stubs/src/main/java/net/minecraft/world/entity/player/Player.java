// Stand-in, not the real game.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity
{
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final FoodData foodData = new FoodData();
	private final List<ItemStack> inventory = new ArrayList<>();

	protected Player(Level level) { super(EntityType.PLAYER, level); }

	public ItemCooldowns getCooldowns() { return cooldowns; }
	public FoodData getFoodData() { return foodData; }
	public boolean canEat(boolean canAlwaysEat) { return canAlwaysEat || foodData.needsFood(); }
	/**
	 * This always succeeds and never merges stacks, unlike the game, where a full inventory makes
	 * adding fail.
	 */
	public boolean addItem(ItemStack stack) { return inventory.add(stack); }
	/** A right click on an entity: the entity decides what it does. */
	public net.minecraft.world.InteractionResult interactOn(net.minecraft.world.entity.Entity entity, net.minecraft.world.InteractionHand hand) { return entity.interact(this, hand); }

	@Override
	public void tick()
	{
		super.tick();
		cooldowns.tick();
	}
}
