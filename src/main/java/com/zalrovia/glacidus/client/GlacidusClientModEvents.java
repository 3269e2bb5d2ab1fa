/*
 * Client mod-bus handlers that wire up the dimension's client side: at setup they register
 * GlacidusClientEvents on the game bus, then register the glacium fluid model and client
 * extension, the portal screen for travelling into and out of the dimension, and the sky renderer.
 */
package com.zalrovia.glacidus.client;

import com.zalrovia.glacidus.Glacidus;
import com.zalrovia.glacidus.block.fluid.GlaciumFluid;
import com.zalrovia.glacidus.client.gui.GlacidusPortalScreen;
import com.zalrovia.glacidus.client.render.GlacidusSkyRenderer;
import com.zalrovia.glacidus.registry.GlacidusDimensions;
import com.zalrovia.glacidus.registry.GlacidusFluids;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.FluidModel;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.resources.Identifier;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterCustomEnvironmentEffectRendererEvent;
import net.neoforged.neoforge.client.event.RegisterDimensionTransitionScreenEvent;
import net.neoforged.neoforge.client.event.RegisterFluidModelsEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.fluids.FluidType;

@EventBusSubscriber(value = Dist.CLIENT)
public class GlacidusClientModEvents implements IModBusEvent
{
	/**
	 * Key under which GlacidusSkyRenderer is registered as a skybox renderer.
	 */
	public static final Identifier GLACIDUS_SKY_KEY = Glacidus.locate("glacidus_sky");
    public static final float BRIGHTNESS_CAP = 0.3F;

	@SubscribeEvent
	public static void init(FMLClientSetupEvent event)
	{
		// GlacidusClientEvents handles game-bus events, so it is registered on NeoForge.EVENT_BUS
		// rather than picked up by this mod-bus subscriber.
		NeoForge.EVENT_BUS.register(GlacidusClientEvents.class);
	}

	
	/**
	 * Still and flowing textures for glacium; the remaining two arguments are left null.
	 */
	private static final FluidModel.Unbaked GLACIUM_MODEL = new FluidModel.Unbaked(
		new Material(Glacidus.locate("block/glacium_still")),
		new Material(Glacidus.locate("block/glacium_flow")),
		null,
		null
	);

	@SubscribeEvent
	public static void registerFluidModels(RegisterFluidModelsEvent event) {
		// One model serves both the source and the flowing fluid.
		event.register(GLACIUM_MODEL, GlacidusFluids.GLACIUM, GlacidusFluids.FLOWING_GLACIUM);
	}

	@SubscribeEvent
	public static void registerClientExtensions(RegisterClientExtensionsEvent event) {
		FluidType glacium = GlacidusFluids.Types.GLACIUM_TYPE.get();
		// Registers the client extension only once per fluid type.
		if (!event.isFluidTypeRegistered(glacium)) {
			event.registerFluidType(GlaciumFluid.CLIENT_EXTENSION, glacium);
		}
	}

	@SubscribeEvent
	public static void registerDimensionTransitions(RegisterDimensionTransitionScreenEvent event) {
		// Entering and leaving the dimension both show GlacidusPortalScreen.
		event.registerIncomingEffect(GlacidusDimensions.glacidusKey(), GlacidusPortalScreen::new);
		event.registerOutgoingEffect(GlacidusDimensions.glacidusKey(), GlacidusPortalScreen::new);
	}

	@SubscribeEvent
	public static void registerEffects(RegisterCustomEnvironmentEffectRendererEvent event)
	{
		event.registerSkyboxRenderer(GLACIDUS_SKY_KEY, new GlacidusSkyRenderer());
	}

	private static Minecraft mc()
	{
		return Minecraft.getInstance();
	}
}
