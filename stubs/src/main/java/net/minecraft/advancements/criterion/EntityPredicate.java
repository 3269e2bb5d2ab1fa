// Stand-in, not the real game.
package net.minecraft.advancements.criterion;

import net.minecraft.core.HolderGetter;
import net.minecraft.world.entity.EntityType;

public record EntityPredicate(EntityTypePredicate type, EntityPredicate vehicle, LocationPredicate location)
{
	public static class Builder
	{
		private EntityTypePredicate type;
		private EntityPredicate vehicle;
		/**
		 * No builder method sets this, so built predicates have no location, unlike the game's
		 * located().
		 */
		private LocationPredicate location;

		public static Builder entity() { return new Builder(); }

		public Builder of(HolderGetter<EntityType<?>> types, EntityType<?> type) { return entityType(EntityTypePredicate.of(types, type)); }
		public Builder entityType(EntityTypePredicate type) { this.type = type; return this; }
		public Builder vehicle(Builder vehicle) { this.vehicle = vehicle.build(); return this; }
		public EntityPredicate build() { return new EntityPredicate(type, vehicle, location); }
	}
}
