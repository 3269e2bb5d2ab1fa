/*
 * Lights and puts out a flat 5x5 portal ring of packed ice with one glowstone block, and sends
 * entities from the Glacidus dimension to the overworld. checkForPortal runs on a block break: it
 * searches for the unlit pattern first, and on a match fills the 3x3 inside with portal blocks and
 * turns the ice to frame blocks. Otherwise it searches for the lit pattern and reverses those
 * changes. Patterns are built lazily into static fields on the first search.
 * handleOverworldTeleport builds a transition with getOverworldTransition, which drops the entity
 * from above the overworld's top, and chains the post-teleport steps so slow falling is added
 * before the height snap.
 */
package com.zalrovia.glacidus.events;

import com.zalrovia.glacidus.registry.GlacidusBlocks;
import com.zalrovia.glacidus.registry.GlacidusDimensions;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.pattern.BlockInWorld;
import net.minecraft.world.level.block.state.pattern.BlockPattern;
import net.minecraft.world.level.block.state.pattern.BlockPatternBuilder;
import net.minecraft.world.level.block.state.predicate.BlockStatePredicate;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.portal.TeleportTransition;
import net.minecraft.world.level.portal.TeleportTransition.PostTeleportTransition;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.level.block.BreakBlockEvent;

public class GlacidusPortalUtils
{

	/**
	 * Gives living entities 300 ticks of Slow Falling at level one, with the ambient and
	 * visible-particle flags off; other entities are left as they are.
	 */
	public static final PostTeleportTransition APPLY_SLOW_FALLING = teleportedEntity -> {
		if (teleportedEntity instanceof LivingEntity living)
		{
			living.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 300, 0, false, false));
		}
	};

	/**
	 * Reads the entity's own level, so after arrival it moves the entity to the centre of its
	 * current block column, 10 blocks above that level's build limit.
	 */
	public static final PostTeleportTransition PUT_ABOVE_MAX_HEIGHT = teleportedEntity -> {
		Level destLevel = teleportedEntity.level();
		teleportedEntity.snapTo(Vec3.atCenterOf(teleportedEntity.blockPosition().atY(destLevel.getMaxY() + 10)));
	};

	/**
	 * Keeps the entity's x and z unscaled, along with its yaw and pitch.
	 */
	public static TeleportTransition getOverworldTransition(ServerLevel destLevel, Entity entity, PostTeleportTransition post)
	{
		BlockPos pos = entity.blockPosition();
		// Touch the destination chunk so it is loaded before the teleport
		ChunkAccess chunk = destLevel.getChunk(pos);
		chunk.getBlockState(pos);

		// The arrival point is also 10 above the max height, with a downward speed of 3. The
		// caller's post step runs before PUT_ABOVE_MAX_HEIGHT.
		return new TeleportTransition(destLevel, entity.position().with(Direction.Axis.Y, destLevel.getMaxY() + 10), Vec3.ZERO.with(Direction.Axis.Y, -3), entity.getYRot(), entity.getXRot(), post.then(PUT_ABOVE_MAX_HEIGHT));
	}

	/**
	 * Returns false without teleporting unless the entity is in the Glacidus dimension on the
	 * server; otherwise returns whether Entity.teleport gave back an entity. With playSound the
	 * portal sound runs before the portal ticket, and in every case slow falling follows them.
	 */
	public static boolean handleOverworldTeleport(Entity entity, boolean playSound)
	{
		if (GlacidusDimensions.inside(entity) && entity.level() instanceof ServerLevel sl)
		{
			PostTeleportTransition postTeleport = playSound ? TeleportTransition.PLAY_PORTAL_SOUND.then(TeleportTransition.PLACE_PORTAL_TICKET) : TeleportTransition.PLACE_PORTAL_TICKET;
			Entity teleported = entity.teleport(getOverworldTransition(sl.getServer().getLevel(Level.OVERWORLD), entity, postTeleport.then(APPLY_SLOW_FALLING)));
			return teleported != null;
		}
		return false;
	}

	public static void checkForPortal(BreakBlockEvent event)
	{
		LevelAccessor level = event.getLevel();
		BlockState state = event.getState();

		// Remembered because a broken frame block is allowed to go on breaking, while a broken
		// glowstone block is kept.
		boolean isFrame = state.is(GlacidusBlocks.glacidus_portal_frame);

		// Glowstone is the key block of both shapes, and breaking a frame block also puts a lit
		// portal out. Accessors that are not a Level pass the check, while real levels must be the
		// Glacidus dimension or the overworld.
		if ((state.is(Blocks.GLOWSTONE) || isFrame) && (!(level instanceof Level l) || (l.dimension() == GlacidusDimensions.glacidusKey() || l.dimension() == Level.OVERWORLD)))
		{

			BlockPos breakPos = event.getPos();
			// The unlit ring is tried first; a lit ring has frame and portal blocks where this
			// pattern needs packed ice and air, so it cannot match here.
			BlockPattern.BlockPatternMatch patternMatch = GlacidusPortalUtils.matchesGlacidusPortalShape(level, breakPos);
			RandomSource rand = level.getRandom();

			if (patternMatch != null)
			{
				BlockPos interiorCorner = GlacidusPortalUtils.offsetPortalPosition(patternMatch);

				// j and k run from -1 to 3 over the 5x5 ring and its inside, and 0 to 2 is the 3x3
				// inside.
				for (int j = -1; j < 4; j++)
				{
					for (int k = -1; k < 4; k++)
					{
						BlockPos pos = interiorCorner.offset(j, 0, k);

						if (j <= 2 && j >= 0 && (k <= 2 && k >= 0))
						{
							for (int a = 0; a < 10; ++a)
							{
								// Ten snowflakes per inside cell, 0.8 above the cell floor,
								// drifting up to 0.1 sideways and rising up to 0.4.
								level.addParticle(ParticleTypes.SNOWFLAKE, pos.getX() + rand.nextFloat(), pos.getY() + 0.8F, pos.getZ() + rand.nextFloat(), rand.nextFloat() * 0.2F - 0.1F, rand.nextFloat() * 0.4F, rand.nextFloat() * 0.2F - 0.1F);
							}

							// UPDATE_CLIENTS sends the change to clients without neighbor updates, so
							// neighbouring blocks do not react while the portal is being built.
							level.setBlock(pos, GlacidusBlocks.glacidus_portal.defaultBlockState(), Block.UPDATE_CLIENTS);
						}

						// Read after the inside cell is set, so only ring cells can still be
						// packed ice here; the glowstone is not ice and stays as it is.
						BlockState blockState = level.getBlockState(pos);
						if (blockState.getBlock() == Blocks.PACKED_ICE)
						{
							level.setBlock(pos, GlacidusBlocks.glacidus_portal_frame.defaultBlockState(), Block.UPDATE_CLIENTS);
						}
					}
				}

				BlockPos center = interiorCorner.offset(1, 0, 1);
				// Plays once, at the middle inside cell, offset 1, 1 from the corner.
				level.playSound(null, center, SoundEvents.GENERIC_EXPLODE.value(), SoundSource.BLOCKS);

				// Canceling keeps the glowstone in place as part of the lit ring.
				event.setCanceled(true);
				return;
			}

			// Reached only when no unlit ring was found.
			BlockPattern.BlockPatternMatch solidMatch = matchesGlacidusSolidPortalShape(level, breakPos);
			if (solidMatch != null)
			{
				BlockPos interiorCorner = offsetPortalPosition(solidMatch);

				// From a frame block the ring can be found turned the other way, which the offsets
				// do not expect; then the inside found is not the portal and nothing is changed.
				if (!level.getBlockState(interiorCorner).is(GlacidusBlocks.glacidus_portal))
					return;

				for (int j = -1; j < 4; j++)
				{
					for (int k = -1; k < 4; k++)
					{
						BlockPos pos = interiorCorner.offset(j, 0, k);

						if (j <= 2 && j >= 0 && (k <= 2 && k >= 0))
						{
							for (int a = 0; a < 20; ++a)
							{
								level.addParticle(ParticleTypes.SNOWFLAKE, pos.getX() + rand.nextFloat(), pos.getY() + 0.8F, pos.getZ() + rand.nextFloat(), rand.nextFloat() * 0.2F - 0.1F, rand.nextFloat() * 0.1F - 0.025F, rand.nextFloat() * 0.2F - 0.1F);
							}

							// Each of the nine inside cells plays its own glass sound, with pitch
							// between 0.7 and 1.0.
							level.playSound(null, pos, SoundEvents.GLASS_BREAK, SoundSource.BLOCKS, 0.5F, 0.7F + rand.nextFloat() * 0.3F);

							level.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_CLIENTS);
						}

						// The broken position is skipped, so a broken frame block is left for the
						// uncanceled break to remove; when glowstone was broken, every frame block
						// in the ring goes back to ice.
						if (!pos.equals(breakPos) && level.getBlockState(pos).is(GlacidusBlocks.glacidus_portal_frame))
						{
							level.setBlock(pos, Blocks.PACKED_ICE.defaultBlockState(), Block.UPDATE_CLIENTS);
						}
					}
				}

				// Only a glowstone break is canceled, which leaves the glowstone in an unlit ring
				// that can be lit again.
				if (!isFrame)
				{
					event.setCanceled(true);
				}
				return;
			}
		}
	}

	/**
	 * Built lazily by createPortalShapesIfNeeded; each packed-ice shape has a twin below that uses
	 * frame blocks instead.
	 */
	private static BlockPattern bottomShape;
	private static BlockPattern middleShape;
	private static BlockPattern highMiddleShape;
	private static BlockPattern topShape;

	private static BlockPattern solidBottomShape;
	private static BlockPattern solidMiddleShape;
	private static BlockPattern solidHighMiddleShape;
	private static BlockPattern solidTopShape;

	/**
	 * Builds each unlit pattern and its lit twin under one null check, so each pair is created
	 * once; the lit twin uses frame blocks in place of packed ice.
	 */
	private static void createPortalShapesIfNeeded()
	{
		if (bottomShape == null)
		{
			// One aisle of five rows of five: a packed ice ring with glowstone in the middle of
			// the first row and three rows of three air inside. BlockPattern.find tries each
			// orientation, which lets this pattern match lying flat.
			bottomShape = BlockPatternBuilder.start().aisle("IIGII", "IAAAI", "IAAAI", "IAAAI", "IIIII").where('G', BlockInWorld.hasState(BlockStatePredicate.forBlock(Blocks.GLOWSTONE))).where('A', BlockInWorld.hasState(BlockStatePredicate.forBlock(Blocks.AIR))).where('I', BlockInWorld.hasState(BlockStatePredicate.forBlock(Blocks.PACKED_ICE))).build();
			solidBottomShape = BlockPatternBuilder.start().aisle("IIGII", "IXXXI", "IXXXI", "IXXXI", "IIIII").where('X', BlockInWorld.hasState(BlockStatePredicate.forBlock(GlacidusBlocks.glacidus_portal))).where('G', BlockInWorld.hasState(BlockStatePredicate.forBlock(Blocks.GLOWSTONE))).where('I', BlockInWorld.hasState(BlockStatePredicate.forBlock(GlacidusBlocks.glacidus_portal_frame))).build();
		}

		if (middleShape == null)
		{
			// 'A' accepts any block, so these patterns only check the ice along the lower rows.
			middleShape = BlockPatternBuilder.start().aisle("AAAAA", "AAAAA", "AAAAA", "IAAAI", "IIIII").where('A', BlockInWorld.hasState(BlockStatePredicate.ANY)).where('I', BlockInWorld.hasState(BlockStatePredicate.forBlock(Blocks.PACKED_ICE))).build();
			solidMiddleShape = BlockPatternBuilder.start().aisle("AAAAA", "AAAAA", "AAAAA", "IAAAI", "IIIII").where('A', BlockInWorld.hasState(BlockStatePredicate.ANY)).where('I', BlockInWorld.hasState(BlockStatePredicate.forBlock(GlacidusBlocks.glacidus_portal_frame))).build();
		}

		if (highMiddleShape == null)
		{
			highMiddleShape = BlockPatternBuilder.start().aisle("AAAAA", "AAAAA", "AAAAA", "AAAAA", "IIIII").where('A', BlockInWorld.hasState(BlockStatePredicate.ANY)).where('I', BlockInWorld.hasState(BlockStatePredicate.forBlock(Blocks.PACKED_ICE))).build();
			solidHighMiddleShape = BlockPatternBuilder.start().aisle("AAAAA", "AAAAA", "AAAAA", "AAAAA", "IIIII").where('A', BlockInWorld.hasState(BlockStatePredicate.ANY)).where('I', BlockInWorld.hasState(BlockStatePredicate.forBlock(GlacidusBlocks.glacidus_portal_frame))).build();
		}

		if (topShape == null)
		{
			topShape = BlockPatternBuilder.start().aisle("AAAAA", "AAAAA", "AAAAA", "AAAAA", "AIIIA").where('A', BlockInWorld.hasState(BlockStatePredicate.ANY)).where('I', BlockInWorld.hasState(BlockStatePredicate.forBlock(Blocks.PACKED_ICE))).build();
			solidTopShape = BlockPatternBuilder.start().aisle("AAAAA", "AAAAA", "AAAAA", "AAAAA", "AIIIA").where('A', BlockInWorld.hasState(BlockStatePredicate.ANY)).where('I', BlockInWorld.hasState(BlockStatePredicate.forBlock(GlacidusBlocks.glacidus_portal_frame))).build();
		}
	}

	/**
	 * Returns null when the lit pattern is not found from pos.
	 */
	public static BlockPattern.BlockPatternMatch matchesGlacidusSolidPortalShape(LevelReader level, BlockPos pos)
	{
		GlacidusPortalUtils.createPortalShapesIfNeeded();

		return solidBottomShape.find(level, pos);
	}

	private static BlockPattern.BlockPatternMatch matchesGlacidusPortalShape(LevelReader level, BlockPos pos)
	{
		GlacidusPortalUtils.createPortalShapesIfNeeded();

		return bottomShape.find(level, pos);
	}

	/**
	 * Turns the match's front-top-left corner into the cell that checkForPortal's loops treat as
	 * offset 0, 0 of the inside, choosing the shift by the pattern's up direction. For example,
	 * front-top-left (10, 64, 10) with up EAST gives (7, 64, 7), so the loops cover x and z from 6
	 * to 10. Any other up direction returns the corner unchanged.
	 */
	private static BlockPos offsetPortalPosition(BlockPattern.BlockPatternMatch pattern)
	{
		BlockPos pos = pattern.getFrontTopLeft();
		Direction facing = pattern.getUp();

		if (facing == Direction.EAST)
		{
			pos = pos.relative(facing, -3).relative(Direction.NORTH, 3);
		}
		else if (facing == Direction.WEST)
		{
			pos = pos.relative(facing, -1).relative(Direction.NORTH, 3);
		}
		else if (facing == Direction.NORTH)
		{
			pos = pos.relative(facing, -1).relative(Direction.WEST, 3);
		}
		else if (facing == Direction.SOUTH)
		{
			pos = pos.relative(facing, -3).relative(Direction.WEST, 3);
		}

		return pos;
	}
}
