// Stand-in of the game's StructureSet: only named by the generator's signature; not the real game.
package net.minecraft.world.level.levelgen.structure;

public class StructureSet
{
}
