// Stand-in of NeoForge's SoundAction: a named moment a fluid type plays a sound at; not the real NeoForge.
package net.neoforged.neoforge.common;

public record SoundAction(String name)
{
	public static SoundAction get(String name) { return new SoundAction(name); }
}
