// Stand-in, not the real game.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T>
{
}
