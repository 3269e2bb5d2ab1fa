// Stand-in of FML's Dist: which side the game runs; not the real FML.
package net.neoforged.api.distmarker;

public enum Dist
{
	CLIENT, DEDICATED_SERVER;

	public boolean isClient() { return this == CLIENT; }
	public boolean isDedicatedServer() { return this == DEDICATED_SERVER; }
}
