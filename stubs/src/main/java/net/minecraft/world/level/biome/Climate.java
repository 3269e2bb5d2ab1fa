// Stand-in, not the real game.
package net.minecraft.world.level.biome;

public class Climate
{
	public interface Sampler {}

	public record ParameterPoint() {}
}
