// Stand-in, not the real game.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
import org.jspecify.annotations.Nullable;

public class RegisterSpawnPlacementsEvent extends Event implements IModBusEvent
{
	@SuppressWarnings("unchecked")
	public <T extends Entity> void register(EntityType<T> type, @Nullable SpawnPlacementType placement, Heightmap.@Nullable Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation)
	{
		SpawnPlacements.Data old = SpawnPlacements.get(type);
		SpawnPlacements.SpawnPredicate<T> combined = predicate;
		if (old != null && operation != Operation.REPLACE)
		{
			SpawnPlacements.SpawnPredicate<T> before = (SpawnPlacements.SpawnPredicate<T>) old.predicate();
			combined = operation == Operation.AND ? (t, l, r, p, rand) -> before.test(t, l, r, p, rand) && predicate.test(t, l, r, p, rand)
				: (t, l, r, p, rand) -> before.test(t, l, r, p, rand) || predicate.test(t, l, r, p, rand);
		}
		SpawnPlacements.put(type, new SpawnPlacements.Data(placement != null || old == null ? placement : old.placement(), heightmap != null || old == null ? heightmap : old.heightmap(), combined));
	}

	public enum Operation
	{
		REPLACE, OR, AND
	}
}
