// Stand-in, not the real game.
package net.minecraft.world.level.storage.loot.predicates;

public record ExplosionCondition(String condition) implements LootItemCondition
{
	public static LootItemCondition.Builder survivesExplosion() { return () -> new ExplosionCondition("minecraft:survives_explosion"); }
}
