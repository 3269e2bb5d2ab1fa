// Stand-in of the game's PackType; not the real game.
package net.minecraft.server.packs;

public enum PackType
{
	CLIENT_RESOURCES, SERVER_DATA
}
