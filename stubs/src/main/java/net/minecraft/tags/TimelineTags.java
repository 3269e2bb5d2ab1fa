// Stand-in, not the real game.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.timeline.Timeline;

public final class TimelineTags
{
	public static final TagKey<Timeline> UNIVERSAL = tag("universal");

	public static TagKey<Timeline> create(Identifier id) { return TagKey.create(Registries.TIMELINE, id); }
	private static TagKey<Timeline> tag(String path) { return create(Identifier.withDefaultNamespace(path)); }
}
