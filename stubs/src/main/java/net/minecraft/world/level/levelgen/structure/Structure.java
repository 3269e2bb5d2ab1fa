// Stand-in of the game's Structure: only what the mod calls; not the real game.
package net.minecraft.world.level.levelgen.structure;

public abstract class Structure
{
}
