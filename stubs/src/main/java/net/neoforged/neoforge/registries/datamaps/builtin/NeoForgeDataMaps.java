// Stand-in, not the real game.
package net.neoforged.neoforge.registries.datamaps.builtin;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.datamaps.DataMapType;

/**
 * Three data map keys as bare key-id pairs, without NeoForge's codecs.
 */
public final class NeoForgeDataMaps
{
	public static final DataMapType<Item, FurnaceFuel> FURNACE_FUELS = new DataMapType<>(Registries.ITEM, Identifier.fromNamespaceAndPath("neoforge", "furnace_fuels"));
	public static final DataMapType<Item, Compostable> COMPOSTABLES = new DataMapType<>(Registries.ITEM, Identifier.fromNamespaceAndPath("neoforge", "compostables"));
	public static final DataMapType<Block, Strippable> STRIPPABLES = new DataMapType<>(Registries.BLOCK, Identifier.fromNamespaceAndPath("neoforge", "strippables"));
}
