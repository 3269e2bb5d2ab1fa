/*
 * Declares three block entity types, each wrapped in a Lazy so the type and its set of valid
 * blocks are built only on first get, not at class load. init hands each supplier to RegisterEvent
 * under its name, and create builds a type from a factory and the blocks it may sit on.
 */
package com.zalrovia.glacidus.registry;

import com.zalrovia.glacidus.Glacidus;
import com.zalrovia.glacidus.block_entity.BoosterBlockEntity;
import com.zalrovia.glacidus.block_entity.GlacidusChestBlockEntity;
import com.zalrovia.glacidus.block_entity.GlacidusPortalBlockEntity;

import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.neoforged.neoforge.common.util.Lazy;
import net.neoforged.neoforge.registries.RegisterEvent;

public class GlacidusBlockEntityTypes
{

	/**
	 * Lazy caches the first result, so every get returns the same type instance. The block fields
	 * are read only at that first get.
	 */
	public static final Supplier<BlockEntityType<? extends GlacidusPortalBlockEntity>> GLACIDUS_PORTAL = Lazy.of(() -> create(GlacidusPortalBlockEntity::new, GlacidusBlocks.glacidus_portal));
	public static final Supplier<BlockEntityType<? extends ChestBlockEntity>> GLACIDUS_CHEST = Lazy.of(() -> create(GlacidusChestBlockEntity::new, GlacidusBlocks.underground_chest));

	public static final Supplier<BlockEntityType<? extends BoosterBlockEntity>> BOOSTER = Lazy.of(() -> create(BoosterBlockEntity::new, GlacidusBlocks.glacidus_booster));

	/**
	 * This may be called for every registry event. The event only invokes the suppliers for the
	 * block entity type registry.
	 */
	public static void init(RegisterEvent event)
	{
		register(event, "glacidus_portal", GLACIDUS_PORTAL);
		register(event, "glacidus_chest", GLACIDUS_CHEST);
		register(event, "booster", BOOSTER);
	}

	/**
	 * The raw Supplier cast lets the wildcard-typed fields pass to a register call that expects a
	 * Supplier of a specific type.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void register(RegisterEvent event, String name, Object type)
	{
		event.register(Registries.BLOCK_ENTITY_TYPE, Glacidus.locate(name), (Supplier) type);
	}

	@SuppressWarnings("unchecked")
	private static <T extends BlockEntity> BlockEntityType<T> create(BlockEntityType.BlockEntitySupplier<? extends T> factory, Block... validBlocks)
	{
		return new BlockEntityType<>((BlockEntityType.BlockEntitySupplier<T>) factory, Set.of(validBlocks));
	}
}
