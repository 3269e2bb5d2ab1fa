// Stand-in, not the real game.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.damagesource.DamageType;

public final class DamageTypeTags
{
	public static final TagKey<DamageType> ALWAYS_KILLS_ARMOR_STANDS = tag("always_kills_armor_stands");
	public static final TagKey<DamageType> IS_FREEZING = tag("is_freezing");
	public static final TagKey<DamageType> IS_PROJECTILE = tag("is_projectile");
	public static final TagKey<DamageType> PANIC_CAUSES = tag("panic_causes");

	public static TagKey<DamageType> create(Identifier id) { return TagKey.create(Registries.DAMAGE_TYPE, id); }
	private static TagKey<DamageType> tag(String path) { return create(Identifier.withDefaultNamespace(path)); }
}
