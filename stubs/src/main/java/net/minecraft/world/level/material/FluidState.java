// Stand-in, not the real game.
package net.minecraft.world.level.material;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.neoforged.neoforge.fluids.FluidType;

public final class FluidState extends StateHolder<Fluid, FluidState>
{
	public FluidState(Fluid owner, Map<Property<?>, Comparable<?>> values) { super(owner, values); }

	public Fluid getType() { return owner; }
	public FluidType getFluidType() { return owner.getFluidType(); }
	public boolean isEmpty() { return owner.isEmpty(); }
	public boolean isSource() { return owner.isSource(this); }
	public int getAmount() { return owner.getAmount(this); }
	public float getOwnHeight() { return owner.getOwnHeight(this); }
	/**
	 * For the empty fluid under an empty cell this gives 1, unlike the game, where the empty
	 * fluid's height is 0.
	 */
	public float getHeight(BlockGetter level, BlockPos pos) { return level.getFluidState(pos.above()).getType().isSame(owner) ? 1F : getOwnHeight(); }
	public boolean is(Fluid fluid) { return owner == fluid; }
	public boolean is(TagKey<Fluid> tag) { return BuiltInRegistries.FLUID.wrapAsHolder(owner).is(tag); }
	public BlockState createLegacyBlock() { return owner.createLegacyBlock(this); }
	public boolean canConvertToSource(LevelReader level, BlockPos pos) { return getFluidType().canConvertToSource(this, level, pos); }
	public void tick(ServerLevel level, BlockPos pos, BlockState blockState) { owner.tick(level, pos, blockState, this); }
}
