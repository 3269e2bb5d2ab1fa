// Stand-in, not the real game.
package net.neoforged.api.distmarker;

public enum Dist
{
	CLIENT, DEDICATED_SERVER;

	public boolean isClient() { return this == CLIENT; }
}
