// Stand-in, not the real game.
package net.minecraft.world.level.levelgen.carver;

public class ConfiguredWorldCarver<WC>
{
}
