// Stand-in, not the real game.
package net.minecraft.world.entity.ai.sensing;

import java.util.*;
import net.minecraft.world.entity.*;

public class Sensing
{
	private final Mob mob;
	private final Set<Entity> seen = new HashSet<>(), unseen = new HashSet<>();

	public Sensing(Mob mob) { this.mob = mob; }

	public void tick() { seen.clear(); unseen.clear(); }

	public boolean hasLineOfSight(Entity entity)
	{
		if (seen.contains(entity))
			return true;
		if (unseen.contains(entity))
			return false;
		boolean sees = mob.hasLineOfSight(entity);
		(sees ? seen : unseen).add(entity);
		return sees;
	}
}
