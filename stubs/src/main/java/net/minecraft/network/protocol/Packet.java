// Stand-in of the game's Packet: what a connection sends; not the real game.
package net.minecraft.network.protocol;

public interface Packet<T>
{
}
