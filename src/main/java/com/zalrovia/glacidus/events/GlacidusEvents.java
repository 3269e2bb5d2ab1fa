/*
 * Handles game events for the mod's dimension, most of them driven by height-based gravity from
 * getGravity. With a base of 0, getGravity is negative above y 0 unless an ICustomGravity entity
 * overrides it. That negative result cancels fall damage and caps fall distance. The handlers also
 * send players who rise 5 blocks above the build limit to the overworld, play a custom toast sound
 * for the mod's advancements, pass block breaks to the portal check, and turn placed glacium, lava
 * or water into a solid block in biomes tagged to prevent it.
 */
package com.zalrovia.glacidus.events;

import com.zalrovia.glacidus.data.GlacidusTags;
import com.zalrovia.glacidus.entity.util.ICustomGravity;
import com.zalrovia.glacidus.registry.GlacidusBlocks;
import com.zalrovia.glacidus.registry.GlacidusDimensions;
import com.zalrovia.glacidus.registry.GlacidusFluids;
import com.zalrovia.glacidus.registry.GlacidusSounds;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementType;
import net.minecraft.advancements.DisplayInfo;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.player.AdvancementEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.level.block.BreakBlockEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public class GlacidusEvents
{
	public static double getGravity(Entity entity, double base)
	{
		// Gravity is reduced along a circular curve of the height between y 0 and 100
		double cap = !(entity instanceof LivingEntity) ? 0.02D : 0.06D;
		// Example at y 50: 50/100 − 1 = −0.5, squared 0.25, so heightFactor = √0.75 ≈ 0.866 and
		// the reduction is about 0.052; a non-living entity is capped at 0.02.
		double heightFactor = Math.sqrt(1 - Math.pow(Math.clamp(entity.getY(), 0, 100) / 100.0D - 1.0D, 2));
		double finalValue = base - Math.clamp(0.06D * heightFactor, 0, cap);

		if (entity instanceof ICustomGravity custom)
			return custom.getGravityModifier(base, finalValue);

		return finalValue;
	}

	@SubscribeEvent
	public static void onAdvancementGranted(AdvancementEvent.AdvancementEarnEvent event)
	{
		AdvancementHolder advancement = event.getAdvancement();

		if (advancement.id().getNamespace().equals("glacidus"))
		{
			DisplayInfo display = advancement.value().display().orElse(null);
			// Only toasts that are shown and are not challenges get this sound, and only
			// advancements in the "glacidus" namespace.
			if (display != null && display.shouldShowToast() && display.getType() != AdvancementType.CHALLENGE)
			{
				if (event.getEntity() instanceof ServerPlayer sp)
				{
					// The packet goes only to the earning player, at their position, with a random
					// seed.
					sp.connection.send(new ClientboundSoundPacket(GlacidusSounds.UI_TOAST_GLACIDUS_ADVANCEMENT, SoundSource.PLAYERS, sp.getX(), sp.getY(), sp.getZ(), 1F, 1F, sp.getRandom().nextLong()));
				}
			}
		}
	}

	@SubscribeEvent
	public static void handleIncomingDamage(LivingIncomingDamageEvent event)
	{
		LivingEntity entity = event.getEntity();
		if (GlacidusDimensions.inside(entity))
		{
			if (event.getSource().is(DamageTypes.FALL))
			{
				// With a base of 0 this is negative for any entity above y 0, so fall damage is
				// cancelled almost anywhere in the dimension.
				if (getGravity(entity, 0D) < 0)
				{
					event.setCanceled(true);
				}
			}
		}
	}

	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event)
	{
		Entity entity = event.getEntity();

		if (GlacidusDimensions.inside(entity))
		{
			// Rising 5 blocks above the level's maximum height sends the entity to the overworld.
			if (entity.getY() > (entity.level().getMaxY() + 5))
				GlacidusPortalUtils.handleOverworldTeleport(entity, false);

			if (getGravity(entity, 0D) < 0 && entity.fallDistance >= entity.getMaxFallDistance() && !entity.is(EntityTypeTags.FALL_DAMAGE_IMMUNE))
			{
				// Keeps fall distance one below the safe limit, so entities that can take fall
				// damage never build up enough to be hurt.
				entity.fallDistance = Math.max(0.0F, entity.getMaxFallDistance() - 1.0F);
			}
		}
	}

	@SubscribeEvent
	public static void onBreakBlock(BreakBlockEvent event)
	{
		GlacidusPortalUtils.checkForPortal(event);
	}

	@SubscribeEvent
	public static void onPlaceBlock(BlockEvent.EntityPlaceEvent event)
	{
		BlockState state = event.getPlacedBlock();
		BlockPos pos = event.getPos();
		LevelAccessor level = event.getLevel();
		Holder<Biome> biome = level.getBiome(pos);

		// Checked in this order, so a state takes only the first matching branch. UPDATE_ALL updates
		// neighbours and notifies clients.
		if (GlacidusFluids.IS_STATE_GLACIUM_PREDICATE.get().test(state) && biome.is(GlacidusTags.Biomes.PREVENTS_GLACIUM_PLACEMENT))
		{
			level.setBlock(pos, GlacidusBlocks.frozen_antinatric_stone.defaultBlockState(), Block.UPDATE_ALL);
			event.setCanceled(true);
		}
		else if (state.getFluidState().is(FluidTags.LAVA) && biome.is(GlacidusTags.Biomes.PREVENTS_LAVA_PLACEMENT))
		{
			level.setBlock(pos, Blocks.OBSIDIAN.defaultBlockState(), Block.UPDATE_ALL);
			event.setCanceled(true);
		}
		else if (state.getFluidState().is(FluidTags.WATER) && biome.is(GlacidusTags.Biomes.PREVENTS_WATER_PLACEMENT))
		{
			level.setBlock(pos, Blocks.ICE.defaultBlockState(), Block.UPDATE_ALL);
			event.setCanceled(true);
		}
	}
}
