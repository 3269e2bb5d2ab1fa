// Stand-in of the game's RegistryFriendlyByteBuf: only what the mod calls; not the real game.
package net.minecraft.network;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf
{
}
