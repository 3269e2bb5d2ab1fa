// Stand-in, not the real game.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.world.level.levelgen.feature.configurations.RandomFeatureConfiguration;

public class RandomSelectorFeature extends Feature<RandomFeatureConfiguration>
{
	public RandomSelectorFeature(Codec<RandomFeatureConfiguration> codec) { super(codec); }

	@Override
	public boolean place(FeaturePlaceContext<RandomFeatureConfiguration> c)
	{
		for (WeightedPlacedFeature choice : c.config().features())
			if (c.random().nextFloat() < choice.chance())
				return choice.feature().value().place(c.level(), c.chunkGenerator(), c.random(), c.origin());
		return c.config().defaultFeature().value().place(c.level(), c.chunkGenerator(), c.random(), c.origin());
	}
}
