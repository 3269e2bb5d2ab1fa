// Stand-in of the game's ChunkGenerator: only what the mod calls; not the real game.
package net.minecraft.world.level.chunk;
public abstract class ChunkGenerator {}
