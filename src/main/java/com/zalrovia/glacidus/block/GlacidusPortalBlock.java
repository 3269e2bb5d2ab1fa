package com.zalrovia.glacidus.block;

import com.zalrovia.glacidus.block_entity.GlacidusPortalBlockEntity;
import com.zalrovia.glacidus.events.GlacidusPortalUtils;
import com.zalrovia.glacidus.registry.GlacidusDimensions;
import com.zalrovia.glacidus.registry.GlacidusSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.portal.TeleportTransition;
import net.minecraft.world.phys.Vec3;

/**
 * The lit inside of a portal frame. An entity that enters it in the overworld drops into Glacidus
 * from above the same column; one that enters it in Glacidus goes back to the overworld.
 */
public class GlacidusPortalBlock extends Block implements EntityBlock
{
	public GlacidusPortalBlock(Properties properties)
	{
		super(properties);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state)
	{
		return new GlacidusPortalBlockEntity(pos, state);
	}

	@Override
	protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity, InsideBlockEffectApplier effectApplier, boolean isPrecise)
	{
		if (!(level instanceof ServerLevel serverLevel) || entity.isPassenger() || entity.isVehicle())
			return;

		if (GlacidusDimensions.inside(entity))
		{
			GlacidusPortalUtils.handleOverworldTeleport(entity, true);
		}
		else if (level.dimension() == Level.OVERWORLD)
		{
			ServerLevel glacidus = serverLevel.getServer().getLevel(GlacidusDimensions.glacidusKey());
			if (glacidus != null)
				entity.teleport(getGlacidusTransition(glacidus, entity));
		}
	}

	/**
	 * Arrives at the centre of the same column at the top of Glacidus, below the height that sends
	 * entities back (max y + 5), and falls from there.
	 */
	public static TeleportTransition getGlacidusTransition(ServerLevel glacidus, Entity entity)
	{
		Vec3 arrival = Vec3.atBottomCenterOf(entity.blockPosition().atY(glacidus.getMaxY()));
		return new TeleportTransition(glacidus, arrival, Vec3.ZERO, entity.getYRot(), entity.getXRot(), TeleportTransition.PLAY_PORTAL_SOUND.then(TeleportTransition.PLACE_PORTAL_TICKET));
	}

	@Override
	public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random)
	{
		if (random.nextInt(100) == 0)
			level.playLocalSound(pos, GlacidusSounds.BLOCK_GLACIDUS_PORTAL_AMBIENT, SoundSource.BLOCKS, 0.5F, random.nextFloat() * 0.4F + 0.8F, false);
	}
}
