// Stand-in, not the real game.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.AABB;

public abstract class Particle
{
	protected final RandomSource random = RandomSource.create();
	protected double xo, yo, zo, x, y, z, xd, yd, zd;
	protected boolean hasPhysics = true, removed;
	protected int age, lifetime;
	protected float gravity, friction = 0.98F;
	private AABB bb;

	protected Particle(ClientLevel level, double x, double y, double z)
	{
		setPos(x, y, z);
		xo = x;
		yo = y;
		zo = z;
		lifetime = (int) (4.0F / (random.nextFloat() * 0.9F + 0.1F));
	}

	protected Particle(ClientLevel level, double x, double y, double z, double dx, double dy, double dz)
	{
		this(level, x, y, z);
		xd = dx + (Math.random() * 2.0 - 1.0) * 0.4;
		yd = dy + (Math.random() * 2.0 - 1.0) * 0.4;
		zd = dz + (Math.random() * 2.0 - 1.0) * 0.4;
		double speed = (Math.random() + Math.random() + 1.0) * 0.15;
		double len = Math.sqrt(xd * xd + yd * yd + zd * zd);
		xd = xd / len * speed * 0.4;
		yd = yd / len * speed * 0.4 + 0.1;
		zd = zd / len * speed * 0.4;
	}

	public void tick()
	{
		xo = x;
		yo = y;
		zo = z;
		if (age++ >= lifetime)
		{
			remove();
			return;
		}
		yd -= 0.04 * gravity;
		move(xd, yd, zd);
		xd *= friction;
		yd *= friction;
		zd *= friction;
	}

	/**
	 * hasPhysics is ignored and nothing collides here, while the game clips a particle's movement
	 * against block collision shapes when hasPhysics is set.
	 */
	public void move(double dx, double dy, double dz)
	{
		setBoundingBox(getBoundingBox().move(dx, dy, dz));
		setLocationFromBoundingbox();
	}

	public void setPos(double x, double y, double z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		bb = new AABB(x - 0.1, y, z - 0.1, x + 0.1, y + 0.2, z + 0.1);
	}

	public AABB getBoundingBox() { return bb; }
	public void setBoundingBox(AABB bb) { this.bb = bb; }
	protected void setLocationFromBoundingbox() { x = (bb.minX + bb.maxX) / 2.0; y = bb.minY; z = (bb.minZ + bb.maxZ) / 2.0; }
	public void remove() { removed = true; }
	public boolean isAlive() { return !removed; }
}
