// Stand-in, not the real game.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState extends EntityRenderState
{
	public float bodyRot, yRot, xRot, walkAnimationPos, walkAnimationSpeed, deathTime;
	public boolean isBaby, hasRedOverlay;
}
