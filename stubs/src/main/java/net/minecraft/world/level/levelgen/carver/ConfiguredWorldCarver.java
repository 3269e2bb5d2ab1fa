// Stand-in of the game's ConfiguredWorldCarver: only what the mod calls; not the real game.
package net.minecraft.world.level.levelgen.carver;

public class ConfiguredWorldCarver<WC>
{
}
