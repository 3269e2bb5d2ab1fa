// Stand-in, not the real game.
package net.minecraft.world.damagesource;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.*;

public class DamageSources
{
	private static final Map<ResourceKey<DamageType>, Holder<DamageType>> VANILLA = new HashMap<>();

	public static Holder<DamageType> vanilla(ResourceKey<DamageType> key)
	{
		// Each type takes its key path as message id, so on_fire gives on_fire, not the game's
		// onFire.
		return VANILLA.computeIfAbsent(key, k -> new Holder.Reference<>(k, new DamageType(k.identifier().getPath(), 0.1F, k == DamageTypes.FREEZE ? DamageEffects.FREEZING : DamageEffects.HURT)));
	}

	public DamageSource source(ResourceKey<DamageType> key) { return new DamageSource(vanilla(key)); }
	public DamageSource source(ResourceKey<DamageType> key, Entity direct, Entity causing) { return new DamageSource(vanilla(key), direct, causing); }
	public DamageSource fall() { return source(DamageTypes.FALL); }
	public DamageSource onFire() { return source(DamageTypes.ON_FIRE); }
	public DamageSource mobAttack(LivingEntity mob) { return new DamageSource(vanilla(DamageTypes.MOB_ATTACK), mob); }
	public DamageSource fireball(Entity fireball, Entity owner) { return owner == null ? source(DamageTypes.UNATTRIBUTED_FIREBALL, fireball, fireball) : source(DamageTypes.FIREBALL, fireball, owner); }
}
