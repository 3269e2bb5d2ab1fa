/*
 * Starts the game once on the client side through Launcher and checks the result: the mod object
 * is a Glacidus, its container carries the mod id and the same event bus Launcher reports, the
 * registry, creative-tab, packet and client-event classes are joined as subscribers, and blocks
 * and fluid types reach both the game's registries and NeoForge's.
 */
package com.zalrovia.glacidus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrovia.glacidus.client.GlacidusClientModEvents;
import com.zalrovia.glacidus.network.PacketHandler;
import com.zalrovia.glacidus.registry.GlacidusCreativeTabs;
import com.zalrovia.glacidus.registry.GlacidusRegistry;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import org.junit.jupiter.api.Test;
import standin.Launcher;

class GlacidusLoadTest
{
	@Test
	void launcherConstructsTheModAndJoinsItsSubscribers()
	{
		Launcher launcher = Launcher.load(Dist.CLIENT);
		assertInstanceOf(Glacidus.class, launcher.mod());
		assertEquals(Glacidus.MODID, launcher.container().getModId());
		// If the container held a different bus, mod-bus events such as RegisterEvent would not
		// reach the subscribers, and the two registry checks below would fail.
		assertSame(launcher.modBus(), launcher.container().getEventBus());
		assertTrue(launcher.subscribers().containsAll(List.of(GlacidusRegistry.class, GlacidusCreativeTabs.class, PacketHandler.class, GlacidusClientModEvents.class)));
		// RegisterEvent is a mod-bus event: its handler ran for the game's registries and NeoForge's.
		assertTrue(BuiltInRegistries.BLOCK.containsKey(Glacidus.locate("glacidus_portal")));
		assertTrue(NeoForgeRegistries.FLUID_TYPES.containsKey(Glacidus.locate("glacium")));
	}
}
