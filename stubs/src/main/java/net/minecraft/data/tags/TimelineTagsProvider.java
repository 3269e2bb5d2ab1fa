// Stand-in, not the real game.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.timeline.Timeline;

public abstract class TimelineTagsProvider extends KeyTagProvider<Timeline>
{
	public TimelineTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup) { super(output, Registries.TIMELINE, lookup, "minecraft"); }
}
