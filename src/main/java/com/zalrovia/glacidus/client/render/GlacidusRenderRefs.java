/*
 * Shared client render references: model layer locations for the mod's entities and the
 * ChestMaterial record that maps chest blocks to their sprites. ChestMaterial.of builds six sprite
 * ids from a base name and records them in a static map keyed by block. get looks up a block state
 * there, and the single, left and right accessors prefer a festive material's sprite when one is
 * passed. As an interface constant, the underground material is built and mapped when
 * GlacidusRenderRefs is first initialized, so its chest block must exist by then.
 */
package com.zalrovia.glacidus.client.render;

import com.zalrovia.glacidus.Glacidus;
import com.zalrovia.glacidus.registry.GlacidusBlocks;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.resources.model.sprite.SpriteId;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public interface GlacidusRenderRefs
{
	/**
	 * There is no trapped chest block, so only the plain block is mapped, even though trapped
	 * sprite ids are still built.
	 */
	ChestMaterial UNDERGROUND_CHEST_MATERIAL = ChestMaterial.of(GlacidusBlocks.underground_chest, null, "underground");
	Identifier UNDERGROUND_CHEST_TEXTURE = Glacidus.locate("underground");

	ModelLayerLocation PORCALI = layer("porcali");
	ModelLayerLocation PORCALI_BABY = layer("porcali", "baby");
	ModelLayerLocation PORCALI_SADDLE = layer("porcali", "saddle");

	ModelLayerLocation MERIALCES = layer("merialces");
	ModelLayerLocation MERIALCES_BABY = layer("merialces", "baby");
	ModelLayerLocation MERIALCES_SADDLE = layer("merialces", "saddle");

	ModelLayerLocation DROP_SPIDER = layer("drop_spider");
	ModelLayerLocation MORPROUS = layer("morprous");
	ModelLayerLocation FRIGISPITOR = layer("frigispitor");

	private static ModelLayerLocation layer(String name)
	{
		return layer(name, "main");
	}

	/**
	 * For example ("porcali", "baby") pairs the located porcali id with the layer name baby.
	 * Single-name layers use main.
	 */
	private static ModelLayerLocation layer(String name, String layer)
	{
		return new ModelLayerLocation(Glacidus.locate(name), layer);
	}

	record ChestMaterial(@Nullable SpriteId single, @Nullable SpriteId left, @Nullable SpriteId right, @Nullable SpriteId trappedSingle,
			@Nullable SpriteId trappedLeft, @Nullable SpriteId trappedRight)
	{
		/**
		 * Filled only by of(). A second call for the same block replaces the earlier material.
		 */
		private static final Map<ResourceKey<Block>, ChestMaterial> BY_BLOCK = new HashMap<>();

		public static ChestMaterial get(BlockState state)
		{
			// Blocks with no registry key or no entry fall back to the underground material, so
			// this never returns null.
			return state.typeHolder().unwrapKey().map(BY_BLOCK::get).orElse(UNDERGROUND_CHEST_MATERIAL);
		}

		@Nullable
		public static ChestMaterial getFestive()
		{
			// Always null, so passing its result to the accessors selects this material's own
			// sprites.
			return null;
		}

		public static ChestMaterial of(Block chest, @Nullable Block trappedChest, String name)
		{
			String trap = "_trapped";
			// The base name underground gives underground, underground_left and underground_right,
			// plus the same three with _trapped inserted after the base.
			ChestMaterial material = new ChestMaterial(mat(name), mat(name + "_left"), mat(name + "_right"), mat(name + trap), mat(name + trap + "_left"), mat(name + trap + "_right"));

			BY_BLOCK.put(chest.builtInRegistryHolder().key(), material);

			// The trapped block shares the same record, and the accessors' isTrapped flag picks
			// the trapped sprites.
			if (trappedChest != null)
				BY_BLOCK.put(trappedChest.builtInRegistryHolder().key(), material);

			return material;
		}

		/**
		 * Not registered in the block map. Missing variants are null, and without trapped art the
		 * trapped slots reuse the plain sprites. For example, hasSingle true, hasDouble false and
		 * hasTrapped false give single and trappedSingle the same id and leave all four side slots
		 * null.
		 */
		public static ChestMaterial festive(String name, boolean hasSingle, boolean hasDouble, boolean hasTrapped)
		{
			SpriteId single = hasSingle ? mat(name) : null;
			SpriteId left = hasDouble ? mat(name + "_left") : null;
			SpriteId right = hasDouble ? mat(name + "_right") : null;

			SpriteId trappedSingle = hasSingle ? (hasTrapped ? mat(name + "_trapped") : single) : null;
			SpriteId trappedLeft = hasDouble ? (hasTrapped ? mat(name + "_trapped_left") : left) : null;
			SpriteId trappedRight = hasDouble ? (hasTrapped ? mat(name + "_trapped_right") : right) : null;

			return new ChestMaterial(single, left, right, trappedSingle, trappedLeft, trappedRight);
		}

		/**
		 * Trapped slots reuse the plain sprites.
		 */
		public static ChestMaterial festive(@Nullable SpriteId single, @Nullable SpriteId left, @Nullable SpriteId right)
		{
			return new ChestMaterial(single, left, right, single, left, right);
		}

		private static SpriteId mat(String name)
		{
			// Turns a located id into a sprite id through the vanilla chest sprite mapper.
			return Sheets.CHEST_MAPPER.apply(Glacidus.locate(name));
		}

		public SpriteId single(boolean isTrapped, @Nullable ChestMaterial festiveOption)
		{
			return getTexture(festiveOption, isTrapped ? ChestMaterial::trappedSingle : ChestMaterial::single);
		}

		public SpriteId left(boolean isTrapped, @Nullable ChestMaterial festiveOption)
		{
			return getTexture(festiveOption, isTrapped ? ChestMaterial::trappedLeft : ChestMaterial::left);
		}

		public SpriteId right(boolean isTrapped, @Nullable ChestMaterial festiveOption)
		{
			return getTexture(festiveOption, isTrapped ? ChestMaterial::trappedRight : ChestMaterial::right);
		}

		private SpriteId getTexture(@Nullable ChestMaterial festive, Function<ChestMaterial, SpriteId> texture)
		{
			// The festive sprite wins only when it is non-null: a festive material with a null
			// left makes Optional.map empty, so this material's left is used. This material's
			// sprite is computed on every call because orElse takes a value.
			return Optional.ofNullable(festive).map(texture).orElse(texture.apply(this));
		}
	}
}
