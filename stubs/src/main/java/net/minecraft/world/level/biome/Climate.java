// Stand-in of the game's Climate: only the types the mod names; the stand-in samples no climate; not the real game.
package net.minecraft.world.level.biome;

public class Climate
{
	public interface Sampler {}

	public record ParameterPoint() {}
}
