// Stand-in, not the real game.
package net.minecraft.world.clock;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.*;

public interface WorldClocks
{
	ResourceKey<WorldClock> OVERWORLD = ResourceKey.create(Registries.WORLD_CLOCK, Identifier.withDefaultNamespace("overworld"));

	static void bootstrap(BootstrapContext<WorldClock> context) { context.register(OVERWORLD, new WorldClock()); }
}
