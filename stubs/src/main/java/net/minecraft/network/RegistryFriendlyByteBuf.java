// Stand-in, not the real game.
package net.minecraft.network;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf
{
}
