// Stand-in, not the real game.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.SoundActions;
import net.neoforged.neoforge.fluids.FluidStack;

public class BucketItem extends Item
{
	public final Fluid content;

	public BucketItem(Fluid content, Item.Properties properties)
	{
		super(properties);
		this.content = content;
	}

	@Override
	public InteractionResult use(Level level, Player player, InteractionHand hand)
	{
		BlockHitResult hit = getPlayerPOVHitResult(level, player, content == Fluids.EMPTY ? ClipContext.Fluid.SOURCE_ONLY : ClipContext.Fluid.NONE);
		if (hit.getType() != HitResult.Type.BLOCK)
			return InteractionResult.PASS;
		if (content == Fluids.EMPTY)
			return pickup(level, player, hand, hit.getBlockPos());
		if (!emptyContents(player, level, hit.getBlockPos().relative(hit.getDirection()), hit, player.getItemInHand(hand)))
			return InteractionResult.FAIL;
		// The held bucket becomes empty even in creative mode, where the game keeps the full
		// bucket.
		player.setItemInHand(hand, new ItemStack(Items.BUCKET));
		return InteractionResult.SUCCESS;
	}

	/** The empty bucket takes up a fluid source: the source is removed and the fluid's bucket, with its fill sound, replaces one empty bucket. */
	private InteractionResult pickup(Level level, Player player, InteractionHand hand, BlockPos pos)
	{
		FluidState fluid = level.getFluidState(pos);
		if (!fluid.isSource())
			return InteractionResult.PASS;
		// Only a source fluid block is taken and replaced with air; the game also drains
		// waterlogged blocks through their pickup hook.
		level.setBlock(pos, Blocks.AIR.defaultBlockState(), 11);
		SoundEvent sound = fluid.getType().getFluidType().getSound(SoundActions.BUCKET_FILL);
		if (sound != null)
			level.playSound(null, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, SoundSource.BLOCKS, 1.0F, 1.0F);
		ItemStack filled = new ItemStack(fluid.getType().getBucket()), held = player.getItemInHand(hand);
		held.shrink(1);
		if (held.isEmpty())
			player.setItemInHand(hand, filled);
		else
			player.addItem(filled);
		return InteractionResult.SUCCESS;
	}

	/** Places the fluid's source at pos (or next to the hit block), unless the fluid type vaporises there. */
	public boolean emptyContents(LivingEntity user, Level level, BlockPos pos, BlockHitResult hit, ItemStack container)
	{
		if (!(content instanceof FlowingFluid))
			return false;
		BlockState state = level.getBlockState(pos);
		// Waterloggable blocks are not filled here; the game puts the fluid into such a block
		// before trying the next one.
		if (!state.canBeReplaced())
			return hit != null && emptyContents(user, level, hit.getBlockPos().relative(hit.getDirection()), null, container);
		FluidStack stack = new FluidStack(content, 1000);
		if (content.getFluidType().isVaporizedOnPlacement(level, pos, stack))
		{
			content.getFluidType().onVaporize(user instanceof Player player ? player : null, level, pos, stack);
			return true;
		}
		level.setBlock(pos, content.defaultFluidState().createLegacyBlock(), 11);
		SoundEvent sound = content.getFluidType().getSound(SoundActions.BUCKET_EMPTY);
		if (sound != null)
			level.playSound(null, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, SoundSource.BLOCKS, 1.0F, 1.0F);
		return true;
	}
}
