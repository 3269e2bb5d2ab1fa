// Stand-in, not the real game.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.util.Mth;

public class AnimationUtils
{
	/**
	 * The attack-time swing the game adds to the arms is left out here.
	 */
	public static void animateZombieArms(ModelPart leftArm, ModelPart rightArm, boolean aggressive, HumanoidRenderState state)
	{
		float raise = -Mth.PI / (aggressive ? 1.5F : 2.25F);
		float bob = Mth.sin(state.ageInTicks * 0.067F) * 0.05F;
		rightArm.xRot = raise + bob;
		leftArm.xRot = raise - bob;
		rightArm.yRot = -0.1F;
		leftArm.yRot = 0.1F;
		rightArm.zRot = leftArm.zRot = 0.0F;
	}
}
