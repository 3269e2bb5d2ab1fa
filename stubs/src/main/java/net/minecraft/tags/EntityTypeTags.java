// Stand-in, not the real game.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;

public final class EntityTypeTags
{
	public static final TagKey<EntityType<?>> ARTHROPOD = tag("arthropod");
	public static final TagKey<EntityType<?>> CAN_EQUIP_SADDLE = tag("can_equip_saddle");
	public static final TagKey<EntityType<?>> FALL_DAMAGE_IMMUNE = tag("fall_damage_immune");
	public static final TagKey<EntityType<?>> FREEZE_IMMUNE_ENTITY_TYPES = tag("freeze_immune_entity_types");
	public static final TagKey<EntityType<?>> POWDER_SNOW_WALKABLE_MOBS = tag("powder_snow_walkable_mobs");

	public static TagKey<EntityType<?>> create(Identifier id) { return TagKey.create(Registries.ENTITY_TYPE, id); }
	private static TagKey<EntityType<?>> tag(String path) { return create(Identifier.withDefaultNamespace(path)); }
}
