/*
 * Generates NeoForge data maps that give some of the mod's items furnace burn times and compost
 * chances and give some blocks axe stripping results. gather asks the parent for a builder per
 * data map and copies every entry of a freshly built helper map into it, keyed by the registry
 * holder of the item or block. Each helper fills its map in an anonymous HashMap initializer,
 * converting blocks to their items where the map is item-keyed.
 */
package com.zalrovia.glacidus.data;

import com.zalrovia.glacidus.registry.GlacidusBlocks;
import com.zalrovia.glacidus.registry.GlacidusItems;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.DataMapProvider;
import net.neoforged.neoforge.registries.datamaps.builtin.Compostable;
import net.neoforged.neoforge.registries.datamaps.builtin.FurnaceFuel;
import net.neoforged.neoforge.registries.datamaps.builtin.NeoForgeDataMaps;
import net.neoforged.neoforge.registries.datamaps.builtin.Strippable;

public class GlacidusDataMapsProv extends DataMapProvider
{

	public GlacidusDataMapsProv(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> lookupProvider)
	{
		super(packOutput, lookupProvider);
	}

	@Override
	protected void gather(HolderLookup.Provider provider)
	{
		var furnaceFuel = this.builder(NeoForgeDataMaps.FURNACE_FUELS);
		// The false argument leaves replace unset, so these values merge with other sources
		// instead of overriding them.
		getBurnTimes().forEach((item, time) -> furnaceFuel.add(item.builtInRegistryHolder(), new FurnaceFuel(time), false));

		var composting = this.builder(NeoForgeDataMaps.COMPOSTABLES);
		getComposting().forEach((item, chance) -> composting.add(item.builtInRegistryHolder(), new Compostable(chance), false));

		var stripping = this.builder(NeoForgeDataMaps.STRIPPABLES);
		// Each source block's holder is mapped to a Strippable carrying the block it turns into.
		getAxeStripping().forEach((base, result) -> stripping.add(base.builtInRegistryHolder(), new Strippable(result), false));
	}

	private static Map<Item, Integer> getBurnTimes()
	{
		return new HashMap<Item, Integer>()
		{

			private static final long serialVersionUID = 4106468353841L;

			{
				// Times are in ticks relative to coal's 1600, and multiplying before dividing
				// keeps the integer division exact, e.g. 1600 * 9 / 8 = 1800 and 1600 * 3 / 16 =
				// 300.
				int coalValue = 1600;

				this.put(GlacidusItems.pulsation_chunk, coalValue * 9 / 8);

				this.putMultiple(coalValue * 3 / 16, GlacidusBlocks.underground_fence_gate, GlacidusBlocks.underground_fence, GlacidusBlocks.underground_ladder, GlacidusBlocks.underground_bookshelf, GlacidusBlocks.underground_chest);
			}

			private void putMultiple(Integer time, ItemLike... providers)
			{
				for (ItemLike prov : providers)
					this.put(prov, time);
			}

			// Accepts any ItemLike and stores its item form, so blocks passed in key the map by
			// their item, and a repeated item keeps the last value.
			private Integer put(ItemLike key, Integer value)
			{
				return super.put(key.asItem(), value);
			}

		};
	}

	/**
	 * Unlike the other two helpers this one is public, and it builds a new map on every call.
	 */
	public static Map<Item, Float> getComposting()
	{
		return new HashMap<Item, Float>()
		{

			private static final long serialVersionUID = 4548821982374169968L;

			{
				register(0.3F, GlacidusBlocks.underground_leaves, GlacidusBlocks.lumicia_sapling, GlacidusItems.grapes, GlacidusBlocks.short_lumicia_grass, GlacidusBlocks.dead_lumicia_stalk);
				register(0.5F, GlacidusBlocks.lumicia_vine, GlacidusBlocks.tall_lumicia_grass);
				register(0.65F, GlacidusBlocks.aurantiacus_flower, GlacidusBlocks.crysial_flower, GlacidusBlocks.flavula_flower, GlacidusBlocks.pulphorus_flower, GlacidusBlocks.solegia_flower);
			}

			private void register(float chance, ItemLike... items)
			{
				for (ItemLike item : items)
					this.register(chance, item);
			}

			private void register(float chance, ItemLike item)
			{
				Item i = item.asItem();
				// Entries whose item form is null or air are skipped, so a block without an item
				// never gets a compost value.
				if (i != null && i != Items.AIR)
					this.put(i, chance);
			}
		};
	}

	/**
	 * The map is keyed by Block because stripping acts on blocks, and each log or wood maps to its
	 * stripped form.
	 */
	private static Map<Block, Block> getAxeStripping()
	{
		return new HashMap<Block, Block>()
		{
			private static final long serialVersionUID = 1L;

			{
				this.put(GlacidusBlocks.underground_log, GlacidusBlocks.stripped_underground_log);
				this.put(GlacidusBlocks.underground_wood, GlacidusBlocks.stripped_underground_wood);
			}
		};

	}

}
