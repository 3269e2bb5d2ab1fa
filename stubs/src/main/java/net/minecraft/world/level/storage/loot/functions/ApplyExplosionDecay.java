// Stand-in, not the real game.
package net.minecraft.world.level.storage.loot.functions;

public record ApplyExplosionDecay(String function) implements LootItemFunction
{
	public static LootItemFunction.Builder explosionDecay() { return () -> new ApplyExplosionDecay("minecraft:explosion_decay"); }
}
