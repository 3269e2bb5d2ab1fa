package com.zalrovia.glacidus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.neoforged.api.distmarker.Dist;
import org.junit.jupiter.api.Test;
import standin.Launcher;

class GlacidusLoadTest
{
	@Test
	void launcherConstructsTheModWithItsBus()
	{
		Launcher launcher = Launcher.load(Dist.CLIENT);
		assertInstanceOf(Glacidus.class, launcher.mod());
		assertEquals(Glacidus.MODID, launcher.container().getModId());
		assertSame(launcher.modBus(), launcher.container().getEventBus());
	}
}
