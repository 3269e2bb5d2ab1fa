// Stand-in, not the real game.
package net.minecraft.data;

import java.util.*;
import net.minecraft.world.level.block.Block;

public class BlockFamily
{
	private final Block baseBlock;
	private final Map<Variant, Block> variants = new EnumMap<>(Variant.class);
	/**
	 * No builder method clears this here, so every family reports true; the game's builder has one
	 * that turns model generation off.
	 */
	private boolean generateModel = true;
	private String recipeGroupPrefix, recipeUnlockedBy;

	BlockFamily(Block baseBlock) { this.baseBlock = baseBlock; }

	public Block getBaseBlock() { return baseBlock; }
	public Map<Variant, Block> getVariants() { return variants; }
	public boolean shouldGenerateModel() { return generateModel; }
	public Optional<String> getRecipeGroupPrefix() { return Optional.ofNullable(recipeGroupPrefix); }
	public Optional<String> getRecipeUnlockedBy() { return Optional.ofNullable(recipeUnlockedBy); }

	public enum Variant
	{
		BUTTON, DOOR, FENCE, FENCE_GATE, PRESSURE_PLATE, SLAB, STAIRS, TRAPDOOR, WALL;

		public String getRecipeGroup() { return name().toLowerCase(java.util.Locale.ROOT); }
	}

	public static class Builder
	{
		private final BlockFamily family;

		public Builder(Block baseBlock) { this.family = new BlockFamily(baseBlock); }

		public BlockFamily getFamily() { return family; }
		public Builder button(Block block) { return put(Variant.BUTTON, block); }
		public Builder door(Block block) { return put(Variant.DOOR, block); }
		public Builder fence(Block block) { return put(Variant.FENCE, block); }
		public Builder fenceGate(Block block) { return put(Variant.FENCE_GATE, block); }
		public Builder pressurePlate(Block block) { return put(Variant.PRESSURE_PLATE, block); }
		public Builder slab(Block block) { return put(Variant.SLAB, block); }
		public Builder stairs(Block block) { return put(Variant.STAIRS, block); }
		public Builder trapdoor(Block block) { return put(Variant.TRAPDOOR, block); }
		public Builder wall(Block block) { return put(Variant.WALL, block); }
		public Builder recipeGroupPrefix(String prefix) { family.recipeGroupPrefix = prefix; return this; }
		public Builder recipeUnlockedBy(String name) { family.recipeUnlockedBy = name; return this; }

		private Builder put(Variant variant, Block block) { family.variants.put(variant, block); return this; }
	}
}
