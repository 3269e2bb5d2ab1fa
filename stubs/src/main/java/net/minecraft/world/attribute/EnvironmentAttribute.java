// Stand-in of the game's EnvironmentAttribute: a named, typed setting of a dimension, biome or timeline; not the real game.
package net.minecraft.world.attribute;

public record EnvironmentAttribute<T>(String name)
{
}
