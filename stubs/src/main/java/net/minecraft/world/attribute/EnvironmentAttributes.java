// Stand-in, not the real game.
package net.minecraft.world.attribute;

import net.minecraft.core.particles.ParticleOptions;

public final class EnvironmentAttributes
{
	public static final EnvironmentAttribute<Integer> FOG_COLOR = of("visual/fog_color"), SKY_COLOR = of("visual/sky_color"), WATER_FOG_COLOR = of("visual/water_fog_color"), AMBIENT_LIGHT_COLOR = of("visual/ambient_light_color"), BLOCK_LIGHT_TINT = of("visual/block_light_tint");
	public static final EnvironmentAttribute<Float> FOG_START_DISTANCE = of("visual/fog_start_distance"), FOG_END_DISTANCE = of("visual/fog_end_distance"), SUN_ANGLE = of("visual/sun_angle"), MOON_ANGLE = of("visual/moon_angle"), STAR_ANGLE = of("visual/star_angle"), STAR_BRIGHTNESS = of("visual/star_brightness"), SKY_LIGHT_FACTOR = of("visual/sky_light_factor");
	public static final EnvironmentAttribute<Boolean> RESPAWN_ANCHOR_WORKS = of("gameplay/respawn_anchor_works"), CAN_PILLAGER_PATROL_SPAWN = of("gameplay/can_pillager_patrol_spawn"), NETHER_PORTAL_SPAWNS_PIGLINS = of("gameplay/nether_portal_spawns_piglin"), CAN_START_RAID = of("gameplay/can_start_raid"), INCREASED_FIRE_BURNOUT = of("gameplay/increased_fire_burnout"), WATER_EVAPORATES = of("gameplay/water_evaporates"), PIGLINS_ZOMBIFY = of("gameplay/piglins_zombify"), SNOW_GOLEM_MELTS = of("gameplay/snow_golem_melts"), FIREFLY_BUSH_SOUNDS = of("audio/firefly_bush_sounds");
	public static final EnvironmentAttribute<BedRule> BED_RULE = of("gameplay/bed_rule");
	public static final EnvironmentAttribute<AmbientSounds> AMBIENT_SOUNDS = of("audio/ambient_sounds");
	public static final EnvironmentAttribute<BackgroundMusic> BACKGROUND_MUSIC = of("audio/background_music");
	public static final EnvironmentAttribute<ParticleOptions> DEFAULT_DRIPSTONE_PARTICLE = of("visual/default_dripstone_particle");

	private static <T> EnvironmentAttribute<T> of(String name) { return new EnvironmentAttribute<>("minecraft:" + name); }
}
