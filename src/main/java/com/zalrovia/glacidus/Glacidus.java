package com.zalrovia.glacidus;

import com.zalrovia.glacidus.events.GlacidusEvents;
import com.zalrovia.glacidus.registry.GlacidusEntityTypes;
import com.zalrovia.glacidus.registry.GlacidusFluids;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;

/**
 * The mod's main class, constructed by the loader. It joins the parts that no annotation
 * subscribes, and must touch no registry holder before the registration events fire.
 */
@Mod(Glacidus.MODID)
public class Glacidus
{
	public static final String MODID = "glacidus";

	/**
	 * The highest y of the core layer, and of the underground layer above it; the surface lies
	 * above both.
	 */
	private static final int MAX_CORE_HEIGHT = 5, MAX_UNDERGROUND_HEIGHT = 90;

	public Glacidus(IEventBus modBus, ModContainer container)
	{
		modBus.addListener(GlacidusEntityTypes::onAttributesRegistered);
		modBus.addListener(GlacidusEntityTypes::registerPlacements);
		modBus.addListener(FMLCommonSetupEvent.class, event -> GlacidusFluids.initInteractions());
		NeoForge.EVENT_BUS.register(GlacidusEvents.class);
	}

	public static Identifier locate(String path)
	{
		return Identifier.fromNamespaceAndPath(MODID, path);
	}

	public static String find(String path)
	{
		return MODID + ":" + path;
	}

	public static int getMaxCoreHeight()
	{
		return MAX_CORE_HEIGHT;
	}

	public static int getMaxUndergroundHeight()
	{
		return MAX_UNDERGROUND_HEIGHT;
	}

	public static boolean isInGlacium(LivingEntity entity)
	{
		return entity.isInFluidType(GlacidusFluids.Types.GLACIUM_TYPE.get());
	}
}
