// Stand-in, not the real game.
package net.minecraft.world.level.block;

import java.util.function.Function;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;

public class Blocks
{
	public static final Block AIR = register("air", AirBlock::new, Properties.of().noCollision().noLootTable().air().replaceable());
	public static final Block VOID_AIR = register("void_air", AirBlock::new, Properties.of().noCollision().noLootTable().air().replaceable());
	public static final Block CAVE_AIR = register("cave_air", AirBlock::new, Properties.of().noCollision().noLootTable().air().replaceable());
	public static final Block STONE = register("stone", Block::new, Properties.of().strength(1.5F, 6F));
	public static final Block COBBLESTONE = register("cobblestone", Block::new, Properties.of().strength(2F, 6F));
	public static final Block BEDROCK = register("bedrock", Block::new, Properties.of().strength(-1F, 3600000F));
	public static final Block DIRT = register("dirt", Block::new, Properties.of().strength(0.5F).sound(SoundType.GRAVEL));
	/**
	 * Farmland is a plain block here, with none of the game's moisture or trampling.
	 */
	public static final Block FARMLAND = register("farmland", Block::new, Properties.of().strength(0.6F).sound(SoundType.GRAVEL));
	public static final Block WATER = register("water", p -> new LiquidBlock(Fluids.WATER, p), Properties.of().noCollision().strength(100F).noLootTable().replaceable());
	public static final Block LAVA = register("lava", p -> new LiquidBlock(Fluids.LAVA, p), Properties.of().noCollision().strength(100F).lightLevel(s -> 15).noLootTable().replaceable());
	public static final Block GLASS = register("glass", Block::new, Properties.of().strength(0.3F).sound(SoundType.GLASS).noOcclusion());
	/**
	 * These ices lack the game's slippery friction, and ice and frosted ice are plain blocks that
	 * never melt.
	 */
	public static final Block ICE = register("ice", Block::new, Properties.of().strength(0.5F).sound(SoundType.GLASS));
	public static final Block FROSTED_ICE = register("frosted_ice", Block::new, Properties.of().strength(0.5F).sound(SoundType.GLASS));
	public static final Block PACKED_ICE = register("packed_ice", Block::new, Properties.of().strength(0.5F).sound(SoundType.GLASS));
	/**
	 * Snow is a plain full block here, not the game's layered snow.
	 */
	public static final Block SNOW = register("snow", Block::new, Properties.of().strength(0.1F).replaceable());
	public static final Block SNOW_BLOCK = register("snow_block", Block::new, Properties.of().strength(0.2F));
	public static final Block OBSIDIAN = register("obsidian", Block::new, Properties.of().strength(50F, 1200F));
	public static final Block GLOWSTONE = register("glowstone", Block::new, Properties.of().strength(0.3F).sound(SoundType.GLASS).lightLevel(s -> 15));
	public static final Block RED_WOOL = register("red_wool", Block::new, Properties.of().strength(0.8F));
	public static final Block PURPLE_WOOL = register("purple_wool", Block::new, Properties.of().strength(0.8F));
	public static final Block BLUE_WOOL = register("blue_wool", Block::new, Properties.of().strength(0.8F));
	public static final Block LIME_WOOL = register("lime_wool", Block::new, Properties.of().strength(0.8F));
	public static final Block YELLOW_WOOL = register("yellow_wool", Block::new, Properties.of().strength(0.8F));
	public static final Block OAK_LOG = register("oak_log", RotatedPillarBlock::new, Properties.of().strength(2F).sound(SoundType.WOOD));
	public static final Block OAK_LEAVES = register("oak_leaves", p -> new TintedParticleLeavesBlock(0.01F, p), Properties.of().strength(0.2F).randomTicks().noOcclusion());
	public static final Block FLOWER_POT = register("flower_pot", p -> new FlowerPotBlock(null, () -> AIR, p), Properties.of().instabreak().noOcclusion());

	static
	{
		// Only dirt joins the dirt tag, while the game's tag also holds grass block, podzol and
		// other soils.
		BuiltInRegistries.BLOCK.bindTag(BlockTags.DIRT, DIRT);
	}

	private static Block register(String name, Function<Properties, Block> factory, Properties properties)
	{
		ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name));
		return Registry.register(BuiltInRegistries.BLOCK, key.identifier(), factory.apply(properties.setId(key)));
	}
}
