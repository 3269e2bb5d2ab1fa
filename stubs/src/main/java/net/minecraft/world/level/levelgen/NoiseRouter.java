// Stand-in of the game's NoiseRouter: the stand-in generates no density functions, so it holds nothing; not the real game.
package net.minecraft.world.level.levelgen;

public record NoiseRouter()
{
}
