// Stand-in of the game's StructureManager: the stand-in places no structures; not the real game.
package net.minecraft.world.level;

public class StructureManager
{
}
