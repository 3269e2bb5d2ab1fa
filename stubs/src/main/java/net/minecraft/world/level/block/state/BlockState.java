// Stand-in, not the real game.
package net.minecraft.world.level.block.state;

import java.util.Map;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.*;

public class BlockState extends StateHolder<Block, BlockState>
{
	public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) { super(owner, values); }

	public Block getBlock() { return owner; }
	public net.minecraft.core.Holder<Block> typeHolder() { return owner.builtInRegistryHolder(); }
	public boolean is(Block block) { return owner == block; }
	public boolean is(TagKey<Block> tag) { return BuiltInRegistries.BLOCK.wrapAsHolder(owner).is(tag); }
	public boolean isAir() { return owner.properties().isAir; }
	public boolean canBeReplaced() { return owner.properties().replaceable; }
	/**
	 * Any block with collision counts as blocking motion here, while the game judges it from how
	 * much of the cell the collision shape fills.
	 */
	public boolean blocksMotion() { return owner.hasCollision; }
	/** Blocks with collision fill their whole cell here. */
	public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) { return owner.hasCollision ? Shapes.block() : Shapes.empty(); }
	public boolean canOcclude() { return owner.properties().canOcclude; }
	/** A full, opaque cube: a colliding block that occludes. */
	public boolean isSolidRender() { return canOcclude() && blocksMotion(); }
	public boolean isEmpty() { return isAir(); }
	/** A full, solid block face: the block collides and fills its cell. */
	public boolean isFaceSturdy(BlockGetter level, BlockPos pos, Direction face) { return owner.hasCollision && canOcclude(); }
	public int getLightEmission() { return owner.properties().lightEmission.applyAsInt(this); }
	public FluidState getFluidState() { return owner.getFluidState(this); }
	public boolean isRandomlyTicking() { return owner.isRandomlyTicking(this); }

	public boolean canSurvive(LevelReader level, BlockPos pos) { return owner.canSurvive(this, level, pos); }
	public BlockState updateShape(LevelReader level, ScheduledTickAccess scheduledTickAccess, BlockPos pos, Direction direction, BlockPos neighborPos, BlockState neighborState, RandomSource random) { return owner.updateShape(this, level, scheduledTickAccess, pos, direction, neighborPos, neighborState, random); }
	public void handleNeighborChanged(Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos) { owner.neighborChanged(this, level, pos, neighborBlock, neighborPos); }
	public void onPlace(Level level, BlockPos pos, BlockState oldState) { owner.onPlace(this, level, pos, oldState); }
	public void entityInside(Level level, BlockPos pos, Entity entity, InsideBlockEffectApplier effectApplier, boolean isPrecise) { owner.entityInside(this, level, pos, entity, effectApplier, isPrecise); }
	public void tick(ServerLevel level, BlockPos pos, RandomSource random) { owner.tick(this, level, pos, random); }
	public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) { owner.randomTick(this, level, pos, random); }
}
