// Stand-in, not the real game.
package net.minecraft.world.level.dimension;

import java.util.Optional;
import net.minecraft.core.*;
import net.minecraft.tags.TagKey;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.attribute.EnvironmentAttributeMap;
import net.minecraft.world.clock.WorldClock;
import net.minecraft.world.level.CardinalLighting;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.timeline.Timeline;

public record DimensionType(boolean hasSkyLight, boolean hasCeiling, boolean hasEnderDragonFight, boolean ultraWarm, double coordinateScale, int minY, int height, int logicalHeight, TagKey<Block> infiniburn, float ambientLight, MonsterSettings monsterSettings, Skybox skybox, CardinalLighting.Type cardinalLighting, EnvironmentAttributeMap attributes, HolderSet<Timeline> timelines, Optional<Holder<WorldClock>> defaultClock)
{
	public IntProvider monsterSpawnLightTest() { return monsterSettings.monsterSpawnLightTest(); }
	public int monsterSpawnBlockLightLimit() { return monsterSettings.monsterSpawnBlockLightLimit(); }

	public record MonsterSettings(IntProvider monsterSpawnLightTest, int monsterSpawnBlockLightLimit) {}

	public enum Skybox { NONE, OVERWORLD, END }
}
