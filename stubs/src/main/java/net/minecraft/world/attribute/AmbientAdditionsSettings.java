// Stand-in, not the real game.
package net.minecraft.world.attribute;

public record AmbientAdditionsSettings()
{
}
