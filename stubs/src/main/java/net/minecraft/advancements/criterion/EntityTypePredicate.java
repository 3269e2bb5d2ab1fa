// Stand-in, not the real game.
package net.minecraft.advancements.criterion;

import net.minecraft.core.HolderGetter;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;

public record EntityTypePredicate(Object types)
{
	public static EntityTypePredicate of(HolderGetter<EntityType<?>> types, EntityType<?> type) { return new EntityTypePredicate(type); }
	/**
	 * The tag is not looked up through the getter, which the game uses for it.
	 */
	public static EntityTypePredicate of(HolderGetter<EntityType<?>> types, TagKey<EntityType<?>> tag) { return new EntityTypePredicate(tag); }
}
