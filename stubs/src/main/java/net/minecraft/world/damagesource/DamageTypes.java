// Stand-in, not the real game.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public interface DamageTypes
{
	ResourceKey<DamageType> GENERIC = key("generic"), FALL = key("fall"), MOB_ATTACK = key("mob_attack"), PLAYER_ATTACK = key("player_attack"),
		FIREBALL = key("fireball"), UNATTRIBUTED_FIREBALL = key("unattributed_fireball"), FREEZE = key("freeze"), IN_FIRE = key("in_fire"), ON_FIRE = key("on_fire");

	private static ResourceKey<DamageType> key(String name) { return ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace(name)); }
}
