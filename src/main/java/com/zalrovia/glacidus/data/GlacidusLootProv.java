/*
 * Generates loot tables for the mod's blocks and mobs during data generation. The provider runs
 * two sub-providers, Blocks and Entities. Each lists its tables in generate and, by overriding its
 * known-set method, makes every registered block or entity type of the "glacidus" namespace need a
 * table. Blocks maps each block to a game table helper such as drop-self, slab, door, ore, leaves
 * or pot. Entities gives each mob one pool with a uniform count built by its drops helper.
 */
package com.zalrovia.glacidus.data;

import com.zalrovia.glacidus.block.GrapeVineBlock;
import com.zalrovia.glacidus.registry.GlacidusBlocks;
import com.zalrovia.glacidus.registry.GlacidusEntityTypes;
import com.zalrovia.glacidus.registry.GlacidusItems;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.minecraft.advancements.criterion.StatePropertiesPredicate;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.data.loot.EntityLootSubProvider;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

/**
 * Loot tables of this mod's blocks (blocks/<name>) and mobs (entities/<name>).
 */
public class GlacidusLootProv extends LootTableProvider
{
	public GlacidusLootProv(DataGenerator gen, CompletableFuture<HolderLookup.Provider> lookup)
	{
		// Set.of() asks for no tables beyond those the sub-providers make. Each entry's
		// constructor is called with the resolved registry lookup.
		super(gen.getPackOutput(), Set.of(), List.of(new SubProviderEntry(Blocks::new), new SubProviderEntry(Entities::new)), lookup);
	}

	private static class Blocks extends BlockLootSubProvider
	{
		protected Blocks(HolderLookup.Provider lookup)
		{
			// The empty set marks no item as explosion resistant, so the helper tables here keep
			// their explosion checks.
			super(Set.of(), FeatureFlags.DEFAULT_FLAGS, lookup);
		}

		/**
		 * Every block of the "glacidus" namespace needs a table, so a new block without one fails
		 * the run.
		 */
		@Override
		protected Iterable<Block> getKnownBlocks()
		{
			// Blocks from other namespaces are left out, so their tables are neither demanded nor
			// made here.
			return BuiltInRegistries.BLOCK.stream().filter(block -> BuiltInRegistries.BLOCK.getKey(block).getNamespace().equals("glacidus")).toList();
		}

		@Override
		protected void generate()
		{
			// The portal and the liquid have no table (noLootTable); the wall bulb drops the bulb item.
			this.dropOther(GlacidusBlocks.wall_crysium_bulb, GlacidusBlocks.crysium_bulb);

			// These calls go to the varargs helper below, and each listed block drops one of
			// itself.
			this.dropSelf(GlacidusBlocks.glacidus_portal_frame, GlacidusBlocks.glacidus_booster, GlacidusBlocks.crysium_bulb, GlacidusBlocks.crysium_block, GlacidusBlocks.frozen_antinatric_formation);
			this.dropSelf(GlacidusBlocks.frozen_antinatric_stone, GlacidusBlocks.frozen_antinatric_stone_stairs, GlacidusBlocks.frozen_antinatric_stone_bricks, GlacidusBlocks.frozen_antinatric_stone_brick_stairs, GlacidusBlocks.frozen_antinatric_stone_brick_wall, GlacidusBlocks.frozen_smooth_antinatric_stone);
			this.dropSelf(GlacidusBlocks.thawed_antinatric_stone, GlacidusBlocks.thawed_antinatric_stone_stairs, GlacidusBlocks.thawed_antinatric_stone_bricks, GlacidusBlocks.thawed_antinatric_stone_brick_stairs, GlacidusBlocks.thawed_antinatric_stone_brick_wall);
			this.dropSelf(GlacidusBlocks.lumicia_grass_block, GlacidusBlocks.lumicia_dirt, GlacidusBlocks.dead_lumicia_stalk, GlacidusBlocks.lumicia_sapling);
			this.dropSelf(GlacidusBlocks.crysial_flower, GlacidusBlocks.pulphorus_flower, GlacidusBlocks.solegia_flower, GlacidusBlocks.aurantiacus_flower, GlacidusBlocks.flavula_flower);
			this.dropSelf(GlacidusBlocks.underground_log, GlacidusBlocks.underground_wood, GlacidusBlocks.stripped_underground_log, GlacidusBlocks.stripped_underground_wood, GlacidusBlocks.underground_planks, GlacidusBlocks.underground_stairs);
			this.dropSelf(GlacidusBlocks.underground_fence, GlacidusBlocks.underground_fence_gate, GlacidusBlocks.underground_trapdoor, GlacidusBlocks.underground_pressure_plate, GlacidusBlocks.underground_button, GlacidusBlocks.underground_ladder, GlacidusBlocks.underground_chest);

			// The slab table drops two items when the slab is doubled and one otherwise.
			for (Block slab : List.of(GlacidusBlocks.frozen_antinatric_stone_slab, GlacidusBlocks.frozen_antinatric_stone_brick_slab, GlacidusBlocks.frozen_smooth_antinatric_stone_slab, GlacidusBlocks.thawed_antinatric_stone_slab, GlacidusBlocks.thawed_antinatric_stone_brick_slab, GlacidusBlocks.underground_slab))
				this.add(slab, this::createSlabItemTable);
			// Double-high blocks drop from their lower half only.
			this.add(GlacidusBlocks.underground_door, this::createDoorTable);
			// The door table checks the half property, so tall grass gives one of its own item
			// only from its lower-half state.
			this.add(GlacidusBlocks.tall_lumicia_grass, this::createDoorTable);

			// A mature vine carries grapes.
			this.add(GlacidusBlocks.lumicia_vine, this.createSingleItemTable(GlacidusBlocks.lumicia_vine).withPool(this.applyExplosionCondition(GlacidusItems.grapes, LootPool.lootPool().when(LootItemBlockStatePropertyCondition.hasBlockStateProperties(GlacidusBlocks.lumicia_vine).setProperties(StatePropertiesPredicate.Builder.properties().hasProperty(GrapeVineBlock.MATURE, true))).add(LootItem.lootTableItem(GlacidusItems.grapes)))));
			// Without shears, the short grass drops nothing.
			this.add(GlacidusBlocks.short_lumicia_grass, this.createShearsOnlyDrop(GlacidusBlocks.short_lumicia_grass));
			// 1 in 20 without shears, as the game's own leaves.
			this.add(GlacidusBlocks.underground_leaves, this.createLeavesDrops(GlacidusBlocks.underground_leaves, GlacidusBlocks.lumicia_sapling, 0.05F));
			// The shelf always yields three books and never itself.
			this.add(GlacidusBlocks.underground_bookshelf, this.createSingleItemTable(Items.BOOK, ConstantValue.exactly(3)));
			// Each break yields 2 to 4 crysium.
			this.add(GlacidusBlocks.crysium_deposit, this.createSingleItemTable(GlacidusItems.crysium, UniformGenerator.between(2, 4)));

			// The ore table gives the ore block itself with silk touch; otherwise it gives one
			// item, raised by fortune.
			this.add(GlacidusBlocks.eukeite_ore, this.createOreDrop(GlacidusBlocks.eukeite_ore, GlacidusItems.eukeite));
			this.add(GlacidusBlocks.glacidite_ore, this.createOreDrop(GlacidusBlocks.glacidite_ore, GlacidusItems.glacidite_fragment));
			this.add(GlacidusBlocks.opesium_ore, this.createOreDrop(GlacidusBlocks.opesium_ore, GlacidusItems.opesium));
			this.add(GlacidusBlocks.pulsation_ore, this.createOreDrop(GlacidusBlocks.pulsation_ore, GlacidusItems.pulsation_chunk));

			// Each pot drops the flower pot and the plant it holds.
			this.add(GlacidusBlocks.potted_dead_lumicia, this.createPotFlowerItemTable(GlacidusBlocks.dead_lumicia_stalk));
			this.add(GlacidusBlocks.potted_crysial_flower, this.createPotFlowerItemTable(GlacidusBlocks.crysial_flower));
			this.add(GlacidusBlocks.potted_pulphorus_flower, this.createPotFlowerItemTable(GlacidusBlocks.pulphorus_flower));
			this.add(GlacidusBlocks.potted_solegia_flower, this.createPotFlowerItemTable(GlacidusBlocks.solegia_flower));
			this.add(GlacidusBlocks.potted_aurantiacus_flower, this.createPotFlowerItemTable(GlacidusBlocks.aurantiacus_flower));
			this.add(GlacidusBlocks.potted_flavula_flower, this.createPotFlowerItemTable(GlacidusBlocks.flavula_flower));
			this.add(GlacidusBlocks.potted_lumicia_sapling, this.createPotFlowerItemTable(GlacidusBlocks.lumicia_sapling));
		}

		/**
		 * This is a varargs overload of dropSelf. The call inside passes one Block, so Java picks
		 * the parent's single-block dropSelf over this one and the method does not recurse.
		 */
		private void dropSelf(Block... blocks)
		{
			for (Block block : blocks)
				this.dropSelf(block);
		}
	}

	private static class Entities extends EntityLootSubProvider
	{
		protected Entities(HolderLookup.Provider lookup)
		{
			super(FeatureFlags.DEFAULT_FLAGS, lookup);
		}

		/**
		 * Every mob of the "glacidus" namespace needs a table, as in Blocks.getKnownBlocks.
		 */
		@Override
		protected Stream<EntityType<?>> getKnownEntityTypes()
		{
			// Entity types of other namespaces are left out, matching the block filter.
			return BuiltInRegistries.ENTITY_TYPE.stream().filter(type -> BuiltInRegistries.ENTITY_TYPE.getKey(type).getNamespace().equals("glacidus"));
		}

		@Override
		public void generate()
		{
			// Each kill drops 1 to 3 flanks.
			this.add(GlacidusEntityTypes.PORCALI, drops(GlacidusItems.raw_porcali_flank, 1, 3));
			// A roll of 0 drops nothing, so some kills give no hide.
			this.add(GlacidusEntityTypes.MERIALCES, drops(GlacidusItems.merialces_hide, 0, 2));
			this.add(GlacidusEntityTypes.DROP_SPIDER, drops(Items.STRING, 0, 2));

			// The old "surface_mob" table: the surface monsters leave residuum behind.
			for (EntityType<?> surfaceMob : List.<EntityType<?>>of(GlacidusEntityTypes.MORPROUS, GlacidusEntityTypes.FRIGISPITOR))
				this.add(surfaceMob, drops(GlacidusItems.residuum, 0, 2));
		}

		/**
		 * Builds one pool with one entry whose count is drawn as a whole number between min and
		 * max inclusive. For (0, 2) a kill yields 0, 1 or 2 items. No looting bonus is applied.
		 */
		private static LootTable.Builder drops(ItemLike item, int min, int max)
		{
			return LootTable.lootTable().withPool(LootPool.lootPool().add(LootItem.lootTableItem(item).apply(SetItemCountFunction.setCount(UniformGenerator.between(min, max)))));
		}
	}
}
