// Stand-in, not the real game.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.equipment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

public class Item implements ItemLike
{
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

	public final Properties properties;
	private final String descriptionId;

	public Item(Properties properties)
	{
		if (properties.id == null)
			throw new NullPointerException("No id in the item's properties");
		this.properties = properties;
		this.descriptionId = properties.descriptionId != null ? properties.descriptionId : Util.makeDescriptionId(properties.blockPrefix ? "block" : "item", properties.id.identifier());
	}

	public Item asItem() { return this; }
	public net.minecraft.core.Holder.Reference<Item> builtInRegistryHolder() { return net.minecraft.core.registries.BuiltInRegistries.ITEM.getResourceKey(this).flatMap(net.minecraft.core.registries.BuiltInRegistries.ITEM::get).orElseThrow(() -> new IllegalStateException("Unregistered item " + this)); }
	public String getDescriptionId() { return descriptionId; }
	public int getDefaultMaxStackSize() { return properties.maxStackSize; }
	public ItemStack getDefaultInstance() { return new ItemStack(this); }

	/** Using the item on a block: nothing, unless the item says otherwise. */
	public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }

	public InteractionResult use(Level level, Player player, InteractionHand hand)
	{
		ItemStack stack = player.getItemInHand(hand);
		if (properties.consumable != null)
			return properties.consumable.startConsuming(player, stack, hand);
		if (properties.spear != null)
		{
			player.startUsingItem(hand);
			return InteractionResult.CONSUME;
		}
		return InteractionResult.PASS;
	}

	public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity)
	{
		return properties.consumable != null ? properties.consumable.onConsume(level, entity, stack) : stack;
	}

	public int getUseDuration(ItemStack stack, LivingEntity entity)
	{
		return properties.consumable != null ? properties.consumable.consumeTicks() : properties.spear != null ? 72000 : 0;
	}

	/** What the player looks at within reach: the first cell along the view that holds a block (liquids are looked through, but sources with SOURCE_ONLY). */
	protected static BlockHitResult getPlayerPOVHitResult(Level level, Player player, ClipContext.Fluid fluidMode)
	{
		float xRot = player.getXRot() * Mth.DEG_TO_RAD, yRot = -player.getYRot() * Mth.DEG_TO_RAD;
		Vec3 look = new Vec3(Mth.sin(yRot) * Mth.cos(xRot), -Mth.sin(xRot), Mth.cos(yRot) * Mth.cos(xRot));
		Vec3 eye = player.getEyePosition();
		BlockPos prev = BlockPos.containing(eye);
		// Steps 0.05 blocks at a time over a fixed 4.5 blocks and treats any cell that is not air
		// as a full cube; Minecraft ray-traces exact block outlines up to the player's block
		// interaction range.
		for (double t = 0.0; t <= 4.5; t += 0.05)
		{
			Vec3 at = eye.add(look.scale(t));
			BlockPos pos = BlockPos.containing(at);
			if (pos.equals(prev))
				continue;
			BlockState state = level.getBlockState(pos);
			if (!state.isAir() && (!(state.getBlock() instanceof LiquidBlock) || fluidMode == ClipContext.Fluid.SOURCE_ONLY && state.getFluidState().isSource()))
			{
				int dx = prev.getX() - pos.getX(), dy = prev.getY() - pos.getY(), dz = prev.getZ() - pos.getZ();
				// The hit point lies inside the block and the face comes from the last cell
				// stepped out of, with X checked first; Minecraft gives the exact point and face
				// on the outline.
				return new BlockHitResult(at, dx != 0 ? (dx > 0 ? Direction.EAST : Direction.WEST) : dy != 0 ? (dy > 0 ? Direction.UP : Direction.DOWN) : dz > 0 ? Direction.SOUTH : Direction.NORTH, pos, false);
			}
			prev = pos;
		}
		Vec3 end = eye.add(look.scale(4.5));
		// A miss always reports UP here; Minecraft reports the direction nearest the look vector.
		return BlockHitResult.miss(end, Direction.UP, BlockPos.containing(end));
	}

	@Override
	public String toString() { return properties.id.identifier().toString(); }

	/** The item's settings as given (the game keeps them as data components). */
	public static class Properties
	{
		public ResourceKey<Item> id;
		public String descriptionId;
		public boolean blockPrefix;
		public int maxStackSize = 64;
		public Item craftRemainder;
		public Item usingConvertsTo;
		public FoodProperties food;
		public Consumable consumable;
		public float[] spear;
		public EntityType<?> spawnEgg;

		public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
		public Properties overrideDescription(String descriptionId) { this.descriptionId = descriptionId; return this; }
		public Properties useBlockDescriptionPrefix() { this.blockPrefix = true; return this; }
		public Properties stacksTo(int size) { this.maxStackSize = size; return this; }
		/**
		 * The damage value is discarded, and only the stack size of one is set; Minecraft also
		 * sets the maximum damage.
		 */
		public Properties durability(int damage) { this.maxStackSize = 1; return this; }
		/**
		 * Rarity is ignored here, unlike in Minecraft.
		 */
		public Properties rarity(Rarity rarity) { return this; }
		public Properties craftRemainder(Item item) { this.craftRemainder = item; return this; }
		public Properties usingConvertsTo(Item item) { this.usingConvertsTo = item; return this; }
		public Properties food(FoodProperties food) { return food(food, Consumables.DEFAULT_FOOD); }
		public Properties food(FoodProperties food, Consumable consumable) { this.food = food; this.consumable = consumable; return this; }
		public Properties spawnEgg(EntityType<?> type) { this.spawnEgg = type; return this; }

		public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) { return tool(material, BlockTags.SWORD_EFFICIENT, attackDamage, attackSpeed); }
		public Properties pickaxe(ToolMaterial material, float attackDamage, float attackSpeed) { return tool(material, BlockTags.MINEABLE_WITH_PICKAXE, attackDamage, attackSpeed); }
		public Properties axe(ToolMaterial material, float attackDamage, float attackSpeed) { return tool(material, BlockTags.MINEABLE_WITH_AXE, attackDamage, attackSpeed); }
		public Properties shovel(ToolMaterial material, float attackDamage, float attackSpeed) { return tool(material, BlockTags.MINEABLE_WITH_SHOVEL, attackDamage, attackSpeed); }
		public Properties hoe(ToolMaterial material, float attackDamage, float attackSpeed) { return tool(material, BlockTags.MINEABLE_WITH_HOE, attackDamage, attackSpeed); }

		public Properties spear(ToolMaterial material, float attackDuration, float damageMultiplier, float delay, float dismountTime, float dismountThreshold, float knockbackTime, float knockbackThreshold, float damageTime, float damageThreshold)
		{
			this.spear = new float[] { attackDuration, damageMultiplier, delay, dismountTime, dismountThreshold, knockbackTime, knockbackThreshold, damageTime, damageThreshold };
			return tool(material, null, 0.0F, 0.0F);
		}

		private Properties tool(ToolMaterial material, TagKey<Block> mineable, float attackDamage, float attackSpeed)
		{
			// Only durability is kept; the mineable tag, attack damage and speed are ignored,
			// where Minecraft sets a tool component and attribute modifiers.
			return durability(material.durability());
		}

		public Properties humanoidArmor(ArmorMaterial material, ArmorType type)
		{
			return durability(type.getDurability(material.durability()));
		}
	}
}
