// Stand-in of the game's AmbientAdditionsSettings: only named by the mod; not the real game.
package net.minecraft.world.attribute;

public record AmbientAdditionsSettings()
{
}
