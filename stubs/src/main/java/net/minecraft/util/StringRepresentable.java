// Stand-in of the game's StringRepresentable: only what the mod calls; not the real game.
package net.minecraft.util;

public interface StringRepresentable
{
	String getSerializedName();
}
