/*
 * Block entity for the booster that drives its client-side particles: clientTick emits a small
 * steady aura each time it is called, while playBlastParticle sprays a burst of moving particles
 * on the client only; it stores no data beyond what the base block entity saves.
 */
package com.zalrovia.glacidus.block_entity;

import com.zalrovia.glacidus.registry.GlacidusBlockEntityTypes;
import com.zalrovia.glacidus.registry.GlacidusParticles;
import com.zalrovia.glacidus.util.LogicUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class BoosterBlockEntity extends BlockEntity
{
	public BoosterBlockEntity(BlockPos worldPosition, BlockState blockState)
	{
		super(GlacidusBlockEntityTypes.BOOSTER.get(), worldPosition, blockState);
	}

	public static void clientTick(Level level, BlockPos pos, BlockState state, BoosterBlockEntity entity)
	{
		RandomSource rand = level.getRandom();

		double range = 0.5D;
		var particleCount = 6;

		// Six aura particles per call, placed 0.1 above the block's base at horizontal offsets
		// from LogicUtil.withinRange, with no velocity.
		for (int i = 0; i < particleCount; i++)
			level.addParticle(GlacidusParticles.BOOSTER_AURA, pos.getX() + LogicUtil.withinRange(0.5D, range, rand), pos.getY() + 0.1F, pos.getZ() + LogicUtil.withinRange(0.5D, range, rand), 0, 0F, 0);
	}

	@Override
	public ClientboundBlockEntityDataPacket getUpdatePacket()
	{
		return ClientboundBlockEntityDataPacket.create(this);
	}

	public void playBlastParticle()
	{
		// Particles only exist on the client, so on the server this method does nothing.
		if (this.level.isClientSide())
		{
			RandomSource rand = this.level.getRandom();

			double range = 0.5D;
			var particleCount = 100;
			BlockPos pos = this.getBlockPos();

			// A 100-particle burst: horizontal speeds come from LogicUtil.withinRange(1D), and the
			// vertical speed is rand.nextFloat() * 2, so it ranges from 0 up to just under 2.
			for (int i = 0; i < particleCount; i++)
				this.level.addParticle(GlacidusParticles.BOOSTER_AURA, true, true, pos.getX() + LogicUtil.withinRange(0.5D, range, rand), pos.getY() + 0.1F, pos.getZ() + LogicUtil.withinRange(0.5D, range, rand), LogicUtil.withinRange(1D, rand), rand.nextFloat() * 2, LogicUtil.withinRange(1D, rand));
		}
	}

	public void preRemoveSideEffects(BlockPos pos, BlockState state)
	{
	}

	@Override
	protected void loadAdditional(ValueInput input) {
		super.loadAdditional(input);
	}

	@Override
	protected void saveAdditional(ValueOutput output) {
		super.saveAdditional(output);
	}
}
