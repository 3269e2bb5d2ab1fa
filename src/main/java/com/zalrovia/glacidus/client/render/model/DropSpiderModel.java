package com.zalrovia.glacidus.client.render.model;

import com.zalrovia.glacidus.client.render.entity.state.DropSpiderRenderState;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

/**
 * Eight-legged spider with a large abdomen. On the ground it walks with spread legs; hanging from
 * its web it draws the legs in and lets them twitch.
 */
public class DropSpiderModel<S extends DropSpiderRenderState> extends EntityModel<S>
{
	private static final int LEG_PAIRS = 4;

	private final ModelPart head;
	private final ModelPart abdomen;
	private final ModelPart[] rightLegs = new ModelPart[LEG_PAIRS];
	private final ModelPart[] leftLegs = new ModelPart[LEG_PAIRS];

	public DropSpiderModel(ModelPart root)
	{
		super(root);
		this.head = root.getChild("head");
		this.abdomen = root.getChild("abdomen");

		for (int i = 0; i < LEG_PAIRS; i++)
		{
			this.rightLegs[i] = root.getChild("right_leg_" + i);
			this.leftLegs[i] = root.getChild("left_leg_" + i);
		}
	}

	public static LayerDefinition createBodyLayer()
	{
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.getRoot();

		root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(32, 0).addBox(-4.0F, -3.5F, -7.0F, 8.0F, 7.0F, 7.0F), PartPose.offset(0.0F, 16.0F, -3.0F));
		root.addOrReplaceChild("thorax", CubeListBuilder.create().texOffs(0, 0).addBox(-3.5F, -3.0F, -3.0F, 7.0F, 6.0F, 6.0F), PartPose.offset(0.0F, 16.0F, 0.0F));
		root.addOrReplaceChild("abdomen", CubeListBuilder.create().texOffs(0, 14).addBox(-6.0F, -5.0F, 0.0F, 12.0F, 9.0F, 14.0F), PartPose.offset(0.0F, 15.0F, 3.0F));

		// The four pairs sit along the thorax, front to back.
		for (int i = 0; i < LEG_PAIRS; i++)
		{
			float z = 1.5F - i;
			root.addOrReplaceChild("right_leg_" + i, CubeListBuilder.create().texOffs(0, 38).addBox(-15.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F), PartPose.offset(-3.5F, 16.0F, z));
			root.addOrReplaceChild("left_leg_" + i, CubeListBuilder.create().texOffs(0, 38).mirror().addBox(-1.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F), PartPose.offset(3.5F, 16.0F, z));
		}

		return LayerDefinition.create(mesh, 64, 64);
	}

	@Override
	public void setupAnim(S state)
	{
		super.setupAnim(state);

		this.head.yRot = state.yRot * Mth.DEG_TO_RAD;
		this.head.xRot = state.xRot * Mth.DEG_TO_RAD;

		for (int i = 0; i < LEG_PAIRS; i++)
		{
			// Fanned out: the front pair points forward, the back pair backward.
			float fan = (1.5F - i) * 0.35F;

			if (state.grounded)
			{
				// Legs droop to the floor and step in turns: each pair is a quarter cycle behind
				// the one before it, and the two sides move opposite ways.
				float phase = state.walkAnimationPos * 0.6662F * 2.0F + i * Mth.HALF_PI;
				float step = Mth.cos(phase) * 0.4F * state.walkAnimationSpeed;
				float lift = Math.abs(Mth.sin(phase)) * 0.4F * state.walkAnimationSpeed;

				this.rightLegs[i].yRot = fan + step;
				this.leftLegs[i].yRot = -fan - step;
				this.rightLegs[i].zRot = -0.6F + lift;
				this.leftLegs[i].zRot = 0.6F - lift;
			}
			else
			{
				// Hanging: legs raised and drawn in over the body, twitching out of step.
				float twitch = Mth.sin(state.ageInTicks * 0.3F + i) * 0.08F;

				this.rightLegs[i].yRot = fan * 0.5F;
				this.leftLegs[i].yRot = -fan * 0.5F;
				this.rightLegs[i].zRot = 0.9F + twitch;
				this.leftLegs[i].zRot = -0.9F - twitch;
			}
		}

		// The abdomen bobs slowly while hanging and stays still on the ground.
		this.abdomen.xRot = state.grounded ? 0.0F : Mth.sin(state.ageInTicks * 0.1F) * 0.1F;
	}
}
