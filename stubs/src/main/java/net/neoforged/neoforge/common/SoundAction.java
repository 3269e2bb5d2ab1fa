// Stand-in, not the real game.
package net.neoforged.neoforge.common;

public record SoundAction(String name)
{
	public static SoundAction get(String name) { return new SoundAction(name); }
}
