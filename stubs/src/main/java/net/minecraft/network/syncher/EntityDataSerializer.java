// Stand-in of the game's EntityDataSerializer: only what the mod calls; not the real game.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T>
{
}
