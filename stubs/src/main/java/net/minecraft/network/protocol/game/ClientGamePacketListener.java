// Stand-in of the game's ClientGamePacketListener: the client side that game packets are for; not the real game.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener
{
}
