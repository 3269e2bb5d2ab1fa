/*
 * Builds the dimension's surface rule tree by joining block rules in a fixed priority order. A
 * bedrock gradient comes first at the world bottom. Thawed antinatric stone follows, both in a
 * band that thins out just above the core height and everywhere below that height. Outside the
 * core and below y 79, cave floors get lumicia grass or dirt. Each earlier rule that yields a
 * block wins over the later ones.
 */
package com.zalrovia.glacidus.world;

import static net.minecraft.world.level.levelgen.SurfaceRules.*;

import com.google.common.collect.ImmutableList;
import com.zalrovia.glacidus.Glacidus;
import com.zalrovia.glacidus.registry.GlacidusBlocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.SurfaceRules.ConditionSource;
import net.minecraft.world.level.levelgen.SurfaceRules.RuleSource;
import net.minecraft.world.level.levelgen.VerticalAnchor;

public class GlacidusSurfaceRuleData
{
	private static final RuleSource RED_WOOL = stateRule(Blocks.RED_WOOL);
	private static final RuleSource PURPLE_WOOL = stateRule(Blocks.PURPLE_WOOL);
	private static final RuleSource BLUE_WOOL = stateRule(Blocks.BLUE_WOOL);
	private static final RuleSource LIME_WOOL = stateRule(Blocks.LIME_WOOL);
	private static final RuleSource YELLOW_WOOL = stateRule(Blocks.YELLOW_WOOL);

	private static final RuleSource BEDROCK = stateRule(Blocks.BEDROCK);
	private static final RuleSource LUMICIA_GRASS = stateRule(GlacidusBlocks.lumicia_grass_block);
	private static final RuleSource LUMICIA_DIRT = stateRule(GlacidusBlocks.lumicia_dirt);
	private static final RuleSource FROZEN_ANTINATRIC_STONE = stateRule(GlacidusBlocks.frozen_antinatric_stone);

	private static final RuleSource THAWED_ANTINATRIC_STONE = stateRule(GlacidusBlocks.thawed_antinatric_stone);

	public static RuleSource basicData(boolean preliminarySurface, boolean bedrockFloor)
	{
		// True at y 79 and above; the floor rules below use it negated, so grass and dirt appear
		// only under that height.
		ConditionSource onSurface = yStartCheck(VerticalAnchor.absolute(79), 0);
		int coreHeight = Glacidus.getMaxCoreHeight();
		// Negated start check, so this is true only strictly below the core height read from
		// Glacidus.getMaxCoreHeight().
		ConditionSource inCore = not(yStartCheck(VerticalAnchor.absolute(coreHeight), 0));
		ConditionSource aboveWater = waterBlockCheck(-1, 0);
		// The vertical gradient always places bedrock at the bottom and never at five above it,
		// with the chance fading in between.
		RuleSource bedrock = ifTrue(verticalGradient("bedrock_floor", VerticalAnchor.bottom(), VerticalAnchor.aboveBottom(5)), BEDROCK);

		RuleSource belowSurfaceSource = (sequence(LUMICIA_DIRT));
		// Grass needs the water check to pass; otherwise the sequence falls through to dirt.
		RuleSource onSurfaceSource = sequence(ifTrue(aboveWater, LUMICIA_GRASS), belowSurfaceSource);
		RuleSource undergroundFloor = sequence(ifTrue(ON_FLOOR, onSurfaceSource), ifTrue(UNDER_FLOOR, belowSurfaceSource));

		ImmutableList.Builder<RuleSource> builder = ImmutableList.builder();

		builder.add(bedrock);

		// Gradient band from one to six blocks above the core height: thawed stone is likely near
		// coreHeight + 1 and absent by coreHeight + 6, which softens the core's top edge.
		builder.add(ifTrue(verticalGradient("thawed_gradient", VerticalAnchor.absolute(coreHeight + 1), VerticalAnchor.absolute(coreHeight + 6)), THAWED_ANTINATRIC_STONE));
		builder.add(ifTrue(inCore, THAWED_ANTINATRIC_STONE));
		builder.add(ifTrue(not(inCore), ifTrue(not(onSurface), undergroundFloor)));

		// sequence uses the first rule that produces a state, so the order added to the builder is
		// the priority order.
		return sequence(builder.build().toArray(size -> new RuleSource[size]));
	}

	/**
	 * Wraps a block's default state as a constant rule for the fields above.
	 */
	private static RuleSource stateRule(Block blockIn)
	{
		return stateRule(blockIn.defaultBlockState());
	}

	private static RuleSource stateRule(BlockState blockState)
	{
		return state(blockState);
	}
}
