// Stand-in, not the real game.
package net.minecraft.world.phys;

public abstract class HitResult
{
	public enum Type { MISS, BLOCK, ENTITY }

	protected HitResult(Vec3 location) {}
	public abstract Type getType();
}
