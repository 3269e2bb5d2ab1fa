// Stand-in of the game's AmbientMoodSettings: only named by the mod; not the real game.
package net.minecraft.world.attribute;

public record AmbientMoodSettings()
{
}
