/*
 * Defines the Glacidus timeline, a 12000-tick cycle on the overworld world clock with one
 * star-angle track, and registers it during bootstrap. The Pointer pairs the registry key with a
 * factory that needs the bootstrap context, so the timeline is only built once bootstrap supplies
 * the clock lookup.
 */
package com.zalrovia.glacidus.registry;

import com.zalrovia.glacidus.util.Pointer;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.util.EasingType;
import net.minecraft.world.attribute.EnvironmentAttributes;
import net.minecraft.world.clock.WorldClocks;
import net.minecraft.world.timeline.Timeline;
import net.minecraft.world.timeline.Timelines;

public class GlacidusTimelines implements Timelines
{
	static final EasingType DEFAULT_EASING = EasingType.symmetricCubicBezier(0.362F, 0.241F);

	/**
	 * Both keyframes sit at tick 6000, 360 and then 0, which places the star angle's wrap back to
	 * 0 at the middle of the 12000-tick period.
	 */
	public static final Pointer<Timeline> GLACIDUS = new Pointer<>(Registries.TIMELINE, "glacidus",
			context -> Timeline.builder(context.lookup(Registries.WORLD_CLOCK).getOrThrow(WorldClocks.OVERWORLD)).setPeriodTicks(12000).addTrack(EnvironmentAttributes.STAR_ANGLE, track -> track.setEasing(DEFAULT_EASING).addKeyframe(6000, 360.0F).addKeyframe(6000, 0.0F)).build());

	public static void bootstrap(BootstrapContext<Timeline> bootstrap)
	{
		bootstrap.register(GLACIDUS.getKey(), GLACIDUS.getInstance().apply(bootstrap));
	}
}
