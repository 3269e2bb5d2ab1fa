// Stand-in of the game's SpawnGroupData: only what the mod calls; not the real game.
package net.minecraft.world.entity;

public interface SpawnGroupData
{
}
