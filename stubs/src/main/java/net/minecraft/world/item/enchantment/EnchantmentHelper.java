// Stand-in, not the real game.
package net.minecraft.world.item.enchantment;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public class EnchantmentHelper
{
	/**
	 * Does nothing here; Minecraft runs the post-attack effects of the enchantments on the
	 * attacker's and the target's equipment.
	 */
	public static void doPostAttackEffects(ServerLevel level, Entity target, DamageSource source) {}
}
