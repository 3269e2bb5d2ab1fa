/*
 * Defines the glacium fluid: lazily built source and flowing fluids, one shared FluidType with its
 * own entity and item physics, and the blocks it forms next to water and lava. The Lazy suppliers
 * put off construction until their first get(), so init and Types.init can pass them to
 * RegisterEvent. register then forces each fluid to be built so that its states can be added to
 * the global fluid state map. IS_STATE_GLACIUM_PREDICATE and initInteractions both resolve
 * GLACIUM_TYPE through the same Lazy.
 */
package com.zalrovia.glacidus.registry;

import com.zalrovia.glacidus.Glacidus;
import com.zalrovia.glacidus.block.fluid.GlaciumFluid;
import com.zalrovia.glacidus.data.GlacidusTags;
import com.zalrovia.glacidus.mixin.LivingEntityInvoker;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.common.SoundActions;
import net.neoforged.neoforge.common.util.Lazy;
import net.neoforged.neoforge.fluids.FluidInteractionRegistry;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public class GlacidusFluids
{
	public static final Supplier<FlowingFluid> GLACIUM = Lazy.of(() -> new GlaciumFluid.Source());
	public static final Supplier<FlowingFluid> FLOWING_GLACIUM = Lazy.of(() -> new GlaciumFluid.Flowing());

	/**
	 * The fluid type is compared by identity, so both source and flowing glacium states match,
	 * while empty states and other fluids do not.
	 */
	public static final Supplier<Predicate<BlockState>> IS_STATE_GLACIUM_PREDICATE = Lazy.of(() -> state -> state.getFluidState().getType().getFluidType() == Types.GLACIUM_TYPE.get());

	public static void init(RegisterEvent event)
	{
		register(event, "glacium", GLACIUM);
		register(event, "flowing_glacium", FLOWING_GLACIUM);

	}

	public static void initInteractions()
	{
		// Glacium meeting water forms frozen_antinatric_stone and glacium meeting lava forms
		// thawed_antinatric_stone; the state passed to each lambda is ignored.
		FluidInteractionRegistry.addInteraction(GlacidusFluids.Types.GLACIUM_TYPE.get(), new FluidInteractionRegistry.InteractionInformation(NeoForgeMod.WATER_TYPE.value(), state -> GlacidusBlocks.frozen_antinatric_stone.defaultBlockState()));
		FluidInteractionRegistry.addInteraction(GlacidusFluids.Types.GLACIUM_TYPE.get(), new FluidInteractionRegistry.InteractionInformation(NeoForgeMod.LAVA_TYPE.value(), state -> GlacidusBlocks.thawed_antinatric_stone.defaultBlockState()));

	}

	private static void register(RegisterEvent event, String id, Supplier<? extends Fluid> fluid)
	{
		event.register(Registries.FLUID, Glacidus.locate(id), fluid);

		// fluid.get() builds the fluid here if it does not yet exist, and every possible state of
		// it is added to the global state id map.
		for (FluidState fluidstate : fluid.get().getStateDefinition().getPossibleStates())
			Fluid.FLUID_STATE_REGISTRY.add(fluidstate);
	}

	public static class Types
	{
		public static final Lazy<FluidType> GLACIUM_TYPE = Lazy.of(() -> new FluidType(FluidType.Properties.create().descriptionId("block.glacidus.glacium").canSwim(false).canDrown(false).canExtinguish(true).canPushEntity(true).pathType(PathType.LAVA).adjacentPathType(null).sound(SoundActions.BUCKET_FILL, GlacidusSounds.ITEM_GLACIUM_BUCKET_FILL).sound(SoundActions.BUCKET_EMPTY, GlacidusSounds.ITEM_GLACIUM_BUCKET_EMPTY).lightLevel(10).density(5000).viscosity(6000).temperature(-1500).motionScale(0.00230D))
		{
			@Override
			public boolean canConvertToSource(FluidState state, LevelReader reader, BlockPos pos)
			{
				// Flowing glacium never turns into a new source block, whatever its neighbours
				// are.
				return false;
			}

			// Takes over living-entity movement inside glacium; returning true tells the caller
			// the movement has been handled.
			public boolean move(LivingEntity entity, Vec3 movementVec, double gravity)
			{
				// The falling flag and the starting height are read before moving, because the
				// falling adjustment and the jump-out check need the values from before the move.
				boolean isFalling = entity.getDeltaMovement().y <= 0.0;
				double prevPosY = entity.getY();
				double baseGravity = ((LivingEntityInvoker) entity).glacidus$getEffectiveGravity();

				entity.moveRelative(0.02F, movementVec);
				entity.move(MoverType.SELF, entity.getDeltaMovement());

				// In shallow glacium, horizontal speed halves and vertical speed keeps 80%, so
				// (0.4, -0.1, 0.4) becomes (0.2, -0.08, 0.2) before the falling adjustment is
				// applied.
				if (entity.getFluidHeight(this) <= entity.getFluidJumpThreshold())
				{
					entity.setDeltaMovement(entity.getDeltaMovement().multiply(0.5D, 0.8F, 0.5D));
					entity.setDeltaMovement(entity.getFluidFallingAdjustedMovement(baseGravity, isFalling, entity.getDeltaMovement()));

				}
				else
				{
					// In deeper glacium, every component halves, so (0.4, -0.1, 0.4) becomes (0.2,
					// -0.05, 0.2).
					entity.setDeltaMovement(entity.getDeltaMovement().scale(0.5D));

				}

				if (baseGravity != 0.0D)
				{
					// A quarter of the effective gravity pulls downward; a gravity of 0.08 takes
					// 0.02 off vertical speed each tick.
					entity.setDeltaMovement(entity.getDeltaMovement().add(0.0D, -baseGravity / 4.0D, 0.0D));

				}

				((LivingEntityInvoker) entity).glacidus$jumpOutOfFluid(prevPosY);
				return true;
			}

			@Override
			public void setItemMovement(ItemEntity entity)
			{
				Vec3 motion = entity.getDeltaMovement();
				// Items keep about 0.95 of their horizontal speed, and gain 0.0005 upward while
				// vertical speed is below 0.06, so a resting item with y = 0 rises to 0.0005 and
				// slowly floats up.
				entity.setDeltaMovement(motion.x * 0.9499999880790710D, motion.y + (motion.y < 0.06F ? 5.0E-4F : 0.0F), motion.z * 0.9499999880790710D);
			}

			@Override
			public boolean isVaporizedOnPlacement(Level level, BlockPos pos, FluidStack fluidStack)
			{
				// Placement in a biome carrying the PREVENTS_GLACIUM_PLACEMENT tag always
				// vaporizes; elsewhere the default FluidType decision applies.
				if (level.getBiome(pos).is(GlacidusTags.Biomes.PREVENTS_GLACIUM_PLACEMENT))
					return true;
				return super.isVaporizedOnPlacement(level, pos, fluidStack);
			}
		});

		public static void init(RegisterEvent event)
		{
			// Registers the lazy type under "glacium"; this is the same instance that the
			// predicate and the interactions compare against.
			event.register(NeoForgeRegistries.Keys.FLUID_TYPES, Glacidus.locate("glacium"), GLACIUM_TYPE);

		}

	}

}
