// Stand-in, not the real game.
package net.minecraft.world.level.storage.loot.providers.number;

public record UniformGenerator(String type, NumberProvider min, NumberProvider max) implements NumberProvider
{
	public static UniformGenerator between(float min, float max) { return new UniformGenerator("minecraft:uniform", ConstantValue.exactly(min), ConstantValue.exactly(max)); }
}
