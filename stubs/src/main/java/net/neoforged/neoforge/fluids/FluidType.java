// Stand-in, not the real game.
package net.neoforged.neoforge.fluids;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.*;

public class FluidType
{
	private final Properties properties;

	public FluidType(Properties properties) { this.properties = properties; }

	public SoundEvent getSound(SoundAction action) { return properties.sounds.get(action); }

	/** Whether a flowing cell between two sources becomes a source; the fluid decides by default. */
	public boolean canConvertToSource(FluidState state, LevelReader reader, BlockPos pos)
	{
		return state.getType() instanceof FlowingFluid fluid && reader instanceof ServerLevel level && fluid.canConvertToSource(state, level, pos);
	}

	/** Replaces the living entity's travel in this fluid when it returns true. */
	public boolean move(LivingEntity entity, Vec3 movementVec, double gravity) { return false; }
	/** Moves an item entity that floats in this fluid. */
	public void setItemMovement(ItemEntity entity) { Vec3 v = entity.getDeltaMovement(); entity.setDeltaMovement(v.x * 0.99, v.y + (v.y < 0.06 ? 5.0E-4 : 0), v.z * 0.99); }

	/** Whether placing the fluid here turns it into vapour instead: water in the nether. */
	public boolean isVaporizedOnPlacement(Level level, BlockPos pos, FluidStack stack) { return this == NeoForgeMod.WATER_TYPE.value() && level.dimension() == Level.NETHER; }
	public void onVaporize(Player player, Level level, BlockPos pos, FluidStack stack) {}

	public static final class Properties
	{
		final Map<SoundAction, SoundEvent> sounds = new HashMap<>();

		public static Properties create() { return new Properties(); }
		public Properties descriptionId(String id) { return this; }
		public Properties canSwim(boolean v) { return this; }
		public Properties canDrown(boolean v) { return this; }
		public Properties canExtinguish(boolean v) { return this; }
		public Properties canPushEntity(boolean v) { return this; }
		public Properties pathType(PathType v) { return this; }
		public Properties adjacentPathType(PathType v) { return this; }
		public Properties sound(SoundAction action, SoundEvent sound) { sounds.put(action, sound); return this; }
		public Properties lightLevel(int v) { return this; }
		public Properties density(int v) { return this; }
		public Properties temperature(int v) { return this; }
		public Properties viscosity(int v) { return this; }
		public Properties motionScale(double v) { return this; }
	}
}
