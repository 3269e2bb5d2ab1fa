// Stand-in of the game's FeatureFlag; not the real game.
package net.minecraft.world.flag;

public record FeatureFlag(String name)
{
}
