// Stand-in, not the real game.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import java.util.Optional;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.*;

public abstract class Feature<FC extends FeatureConfiguration>
{
	public static final Feature<TreeConfiguration> TREE = register("tree", new TreeFeature(TreeConfiguration.CODEC));
	public static final Feature<OreConfiguration> ORE = register("ore", new OreFeature(OreConfiguration.CODEC));
	public static final Feature<SimpleBlockConfiguration> SIMPLE_BLOCK = register("simple_block", new SimpleBlockFeature(SimpleBlockConfiguration.CODEC));
	public static final Feature<RandomFeatureConfiguration> RANDOM_SELECTOR = register("random_selector", new RandomSelectorFeature(RandomFeatureConfiguration.CODEC));

	/**
	 * Ignores the codec; the game keeps it for configured-feature codecs.
	 */
	public Feature(Codec<FC> codec) {}

	private static <C extends FeatureConfiguration, F extends Feature<C>> F register(String name, F feature) { return Registry.register(BuiltInRegistries.FEATURE, Identifier.withDefaultNamespace(name), feature); }

	public abstract boolean place(FeaturePlaceContext<FC> context);

	/**
	 * Skips the game's check that the level can write at the origin.
	 */
	public boolean place(FC config, WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) { return place(new FeaturePlaceContext<>(Optional.empty(), level, generator, random, origin, config)); }

	/** Marks up to two solid cells above the position so they update after generation. */
	protected void markAboveForPostProcessing(WorldGenLevel level, BlockPos pos)
	{
		for (int i = 1; i <= 2 && !level.getBlockState(pos.above(i)).isAir(); i++)
			level.getChunk(pos.above(i)).markPosForPostprocessing(pos.above(i));
	}

	public static boolean checkNeighbors(Function<BlockPos, BlockState> getter, BlockPos pos, Predicate<BlockState> predicate)
	{
		for (Direction d : Direction.values())
			if (predicate.test(getter.apply(pos.relative(d))))
				return true;
		return false;
	}
}
