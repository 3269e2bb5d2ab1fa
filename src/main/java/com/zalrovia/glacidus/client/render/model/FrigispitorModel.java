/*
 * Builds and animates a ten-part model for the frigispitor. createBodyLayer defines every part as
 * a direct child of the root on a 64 by 64 texture, and the constructor looks each one up by the
 * same name. setupAnim turns the head and spitter to match the view angles in the render state,
 * and sways the legs and both tail pieces with the entity's age.
 */
package com.zalrovia.glacidus.client.render.model;

import com.zalrovia.glacidus.client.render.entity.state.FrigispitorRenderState;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

public class FrigispitorModel<S extends FrigispitorRenderState> extends EntityModel<S>
{
	public final ModelPart rightArm;
	public final ModelPart tail2;
	public final ModelPart head;
	public final ModelPart body;
	public final ModelPart leftArm;
	public final ModelPart legs;
	public final ModelPart tail1;
	public final ModelPart spitter;
	public final ModelPart finLeft;
	public final ModelPart finRight;

	/**
	 * Each name here has to match one added in createBodyLayer, or the lookup finds no part.
	 */
	public FrigispitorModel(ModelPart root)
	{
		super(root);
		this.rightArm = root.getChild("right_arm");
		this.tail2 = root.getChild("tail2");
		this.head = root.getChild("head");
		this.body = root.getChild("body");
		this.leftArm = root.getChild("left_arm");
		this.legs = root.getChild("legs");
		this.tail1 = root.getChild("tail1");
		this.spitter = root.getChild("spitter");
		this.finLeft = root.getChild("fin_left");
		this.finRight = root.getChild("fin_right");
	}

	public static LayerDefinition createBodyLayer()
	{
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.getRoot();

		// Both tail pieces pivot at y 12 with their boxes set lower, so a yaw turns them about
		// that point rather than about their own centres.
		root.addOrReplaceChild("tail2", CubeListBuilder.create().texOffs(0, 32).addBox(-2.9F, 9.0F, 6.9F, 6, 3, 6), PartPose.offset(0.0F, 12.0F, 0.0F));

		root.addOrReplaceChild("left_arm", CubeListBuilder.create().texOffs(32, 48).addBox(-1.0F, -2.0F, -1.6F, 4, 7, 4), PartPose.offset(5.0F, 6.0F, 0.4F));

		// This sets the legs' static 0.169 rad (about 9.7°) tilt. The per-frame code only writes
		// yRot on legs, so the tilt is kept.
		root.addOrReplaceChild("legs", CubeListBuilder.create().texOffs(0, 16).addBox(-4.0F, 0.0F, -1.6F, 8, 5, 4), PartPose.offsetAndRotation(0.0F, 15.6F, 0.4F, 0.16929694F, 0.0F, 0.0F));

		root.addOrReplaceChild("right_arm", CubeListBuilder.create().texOffs(48, 16).addBox(-3.0F, -2.0F, -1.6F, 4, 7, 4), PartPose.offset(-5.0F, 6.0F, 0.4F));

		root.addOrReplaceChild("fin_left", CubeListBuilder.create().texOffs(40, 0).mirror().addBox(-2.5F, 1.0F, 2.4F, 0, 8, 3), PartPose.offset(0.0F, 4.0F, 0.4F));

		root.addOrReplaceChild("fin_right", CubeListBuilder.create().texOffs(40, 0).addBox(2.5F, 1.0F, 2.4F, 0, 8, 3), PartPose.offset(0.0F, 4.0F, 0.4F));

		// The spitter shares the head's pivot but is not its child, so setupAnim copies the head's
		// angles onto it to keep it in front of the face.
		root.addOrReplaceChild("spitter", CubeListBuilder.create().texOffs(0, 58).addBox(-1.6F, -3.5F, -5.6F, 3, 3, 2), PartPose.offset(0.0F, 4.0F, 0.4F));

		root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -8.0F, -3.6F, 8, 8, 8), PartPose.offset(0.0F, 4.0F, 0.4F));

		root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(23, 16).addBox(-4.0F, 0.0F, -1.6F, 8, 12, 4), PartPose.offset(0.0F, 4.1F, 0.4F));

		root.addOrReplaceChild("tail1", CubeListBuilder.create().texOffs(0, 43).addBox(-3.5F, 8.0F, -0.3F, 7, 4, 8), PartPose.offset(0.0F, 12.0F, 0.0F));

		return LayerDefinition.create(mesh, 64, 64);
	}

	@Override
	public void setupAnim(S state)
	{
		super.setupAnim(state);

		float ageInTicks = state.ageInTicks;

		// degrees to radians
		this.head.xRot = state.xRot * Mth.DEG_TO_RAD;
		this.head.yRot = state.yRot * Mth.DEG_TO_RAD;

		// The spitter's pitch wobbles by at most 0.02 rad around the head's, one cycle every 2π /
		// 0.15, about 42 ticks.
		this.spitter.xRot = this.head.xRot + Mth.cos(ageInTicks * 0.15F) * 0.02F;
		this.spitter.yRot = this.head.yRot;

		// The legs and both tail pieces sway in step by at most 0.07 rad, one cycle about every 63
		// ticks (2π / 0.1). The arms, fins and body get no per-frame turn here.
		this.legs.yRot = Mth.cos(ageInTicks * 0.1F) * 0.07F;
		this.tail1.yRot = Mth.cos(ageInTicks * 0.1F) * 0.07F;
		this.tail2.yRot = Mth.cos(ageInTicks * 0.1F) * 0.07F;
	}
}
