// Stand-in of the game's EntityDataAccessor: only what the mod calls; not the real game.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer)
{
}
