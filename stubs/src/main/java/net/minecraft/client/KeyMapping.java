// Stand-in, not the real game.
package net.minecraft.client;

public class KeyMapping
{
	private final String name;

	public KeyMapping(String name) { this.name = name; }

	public String getName() { return name; }
}
