// Stand-in, not the real game.
package net.minecraft.world.entity;

import net.minecraft.world.phys.*;

public record EntityDimensions(float width, float height, float eyeHeight, float passengerAttachment)
{
	public AABB makeBoundingBox(Vec3 pos) { return new AABB(pos.x - width / 2, pos.y, pos.z - width / 2, pos.x + width / 2, pos.y + height, pos.z + width / 2); }
}
