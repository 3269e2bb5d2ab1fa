/*
 * Humanoid model for a floating creature. It uses the stock humanoid mesh on a 64 by 32 texture,
 * hides both legs and raises the arms zombie-style. On top of that it adds a sine bob and a
 * forward lean driven by age and walk speed.
 */
package com.zalrovia.glacidus.client.render.model;

import com.zalrovia.glacidus.client.render.entity.state.MorprousRenderState;

import net.minecraft.client.model.AnimationUtils;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.util.Mth;

public class MorprousModel<S extends MorprousRenderState> extends HumanoidModel<S>
{
	public MorprousModel(ModelPart root)
	{
		super(root);
	}

	public static LayerDefinition createBodyLayer()
	{
		MeshDefinition mesh = HumanoidModel.createMesh(CubeDeformation.NONE, 0.0F);
		return LayerDefinition.create(mesh, 64, 32);
	}

	@Override
	public void setupAnim(S state)
	{
		float limbSwingAmount = state.walkAnimationSpeed;
		float ageInTicks = state.ageInTicks;

		// Restoring the default pose first keeps the additive y and xRot changes below from
		// building up from frame to frame.
		this.resetPose();

		super.setupAnim(state);

		this.rightLeg.skipDraw = true;
		this.leftLeg.skipDraw = true;

		AnimationUtils.animateZombieArms(this.leftArm, this.rightArm, state.angry, state);

		float swaySpeed = 0.15F;
		// The bob is ±2 units with a period of about 42 ticks. Body, head and arms shift together,
		// so they stay joined.
		float upDown = Mth.sin(ageInTicks * swaySpeed) * 2F;
		this.body.y += upDown;
		this.head.y += upDown;
		this.rightArm.y += upDown;
		this.leftArm.y += upDown;
		float swayLag = Mth.cos(ageInTicks * swaySpeed);
		// The base forward lean is 0.3 rad, wobbling by ±0.1 and growing by 0.5 for each unit of
		// walk speed.
		this.body.xRot += 0.3F + (swayLag * 0.1F);
		this.body.xRot += 0.5F * limbSwingAmount;
		this.rightArm.xRot -= swayLag * 0.2F;
		this.leftArm.xRot -= swayLag * 0.15F;

		this.head.xRot += swayLag * 0.02F;
	}
}
