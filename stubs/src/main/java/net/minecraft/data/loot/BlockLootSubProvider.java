// Stand-in, not the real game.
package net.minecraft.data.loot;

import java.util.*;
import java.util.function.*;
import net.minecraft.advancements.criterion.ItemPredicate;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.*;
import net.minecraft.world.level.storage.loot.predicates.*;
import net.minecraft.world.level.storage.loot.providers.number.*;

public abstract class BlockLootSubProvider implements LootTableSubProvider
{
	protected final Set<Item> explosionResistant;
	protected final HolderGetter<Item> items;
	private final Map<ResourceKey<LootTable>, LootTable.Builder> map = new LinkedHashMap<>();

	/**
	 * The feature set is dropped in this stub, so no block is skipped for it; the game keeps it
	 * and leaves out blocks it does not enable.
	 */
	protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures, HolderLookup.Provider registries)
	{
		this.explosionResistant = explosionResistant;
		this.items = registries.lookupOrThrow(Registries.ITEM);
	}

	protected abstract void generate();

	/** The blocks that must each have a table, except those built with noLootTable. */
	protected Iterable<Block> getKnownBlocks() { return BuiltInRegistries.BLOCK; }

	@Override
	public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output)
	{
		generate();
		for (Block block : getKnownBlocks())
			block.getLootTable().ifPresent(key ->
			{
				LootTable.Builder table = map.remove(key);
				if (table == null)
					throw new IllegalStateException("No loot table given for block " + BuiltInRegistries.BLOCK.getKey(block));
				output.accept(key, table);
			});
		if (!map.isEmpty())
			throw new IllegalStateException("Loot tables given for blocks that are not known: " + map.keySet());
	}

	protected void add(Block block, LootTable.Builder table) { map.put(block.getLootTable().orElseThrow(() -> new IllegalStateException("Block " + BuiltInRegistries.BLOCK.getKey(block) + " takes no loot table")), table); }
	protected void add(Block block, Function<Block, LootTable.Builder> factory) { add(block, factory.apply(block)); }
	protected void dropSelf(Block block) { dropOther(block, block); }
	protected void dropOther(Block block, ItemLike drop) { add(block, createSingleItemTable(drop)); }

	/** One item, unless an explosion destroys it (blocks not in the resistant set). */
	public LootTable.Builder createSingleItemTable(ItemLike item) { return LootTable.lootTable().withPool(applyExplosionCondition(item, LootPool.lootPool().add(LootItem.lootTableItem(item)))); }

	public LootTable.Builder createSingleItemTable(ItemLike item, NumberProvider count) { return LootTable.lootTable().withPool(LootPool.lootPool().add(LootItem.lootTableItem(item).apply(SetItemCountFunction.setCount(count)).apply(ApplyExplosionDecay.explosionDecay()))); }

	/**
	 * This stub always drops exactly one of the item, whatever the tool; the game's ore drop gives
	 * the block itself with silk touch and adds the fortune bonus otherwise.
	 */
	public LootTable.Builder createOreDrop(Block block, Item drop) { return createSingleItemTable(drop, ConstantValue.exactly(1)); }

	/** Two items from a double slab. */
	public LootTable.Builder createSlabItemTable(Block slab)
	{
		return LootTable.lootTable().withPool(LootPool.lootPool().add(LootItem.lootTableItem(slab).apply(SetItemCountFunction.setCount(ConstantValue.exactly(2)).when(LootItemBlockStatePropertyCondition.hasBlockStateProperties(slab, Map.of("type", "double")))).apply(ApplyExplosionDecay.explosionDecay())));
	}

	/** Only the lower half drops. */
	public LootTable.Builder createDoorTable(Block door) { return LootTable.lootTable().withPool(applyExplosionCondition(door, LootPool.lootPool().add(LootItem.lootTableItem(door).when(LootItemBlockStatePropertyCondition.hasBlockStateProperties(door, Map.of("half", "lower")))))); }

	public LootTable.Builder createShearsOnlyDrop(ItemLike item) { return LootTable.lootTable().withPool(LootPool.lootPool().when(hasShears()).add(LootItem.lootTableItem(item))); }

	/** The leaves with shears, else the sapling at the given chance. */
	public LootTable.Builder createLeavesDrops(Block leaves, Block sapling, float chance)
	{
		// Only shears keep the leaves in this stub, and the sapling chance is one flat value; the
		// game also accepts silk touch, raises the sapling chance with fortune and can drop
		// sticks.
		return LootTable.lootTable().withPool(LootPool.lootPool().add(LootItem.lootTableItem(leaves).when(hasShears()).otherwise(LootItem.lootTableItem(sapling).when(ExplosionCondition.survivesExplosion()).when(LootItemRandomChanceCondition.randomChance(chance)))));
	}

	/** The pot and the plant in it. */
	public LootTable.Builder createPotFlowerItemTable(ItemLike plant) { return createSingleItemTable(Items.FLOWER_POT).withPool(applyExplosionCondition(plant, LootPool.lootPool().add(LootItem.lootTableItem(plant)))); }

	protected LootItemCondition.Builder hasShears() { return MatchTool.toolMatches(ItemPredicate.Builder.item().of(items, Items.SHEARS)); }

	protected LootPool.Builder applyExplosionCondition(ItemLike item, LootPool.Builder pool) { return explosionResistant.contains(item.asItem()) ? pool : pool.when(ExplosionCondition.survivesExplosion()); }
}
