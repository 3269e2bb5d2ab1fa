/*
 * Builds the porcali mesh and poses it each frame from a PorcaliRenderState. createBodyLayer nests
 * the snout and tusks under the head and takes a CubeDeformation, so one layout serves both the
 * plain and the inflated layer. The constructor keeps the head and legs, which setupAnim turns:
 * the head from the look angles and the legs from the walk animation.
 */
package com.zalrovia.glacidus.client.render.model;

import com.zalrovia.glacidus.client.render.entity.state.PorcaliRenderState;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.MeshTransformer;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

/**
 * Stocky four-legged boar with a snout and two tusks. The saddle layer uses the same mesh,
 * inflated.
 */
public class PorcaliModel extends EntityModel<PorcaliRenderState>
{
	/**
	 * Babies are the adult mesh at half size, still standing on the ground.
	 */
	public static final MeshTransformer BABY_TRANSFORMER = MeshTransformer.scaling(0.5F);

	/**
	 * The body is not kept, since nothing animates it.
	 */
	private final ModelPart head;
	private final ModelPart rightHindLeg;
	private final ModelPart leftHindLeg;
	private final ModelPart rightFrontLeg;
	private final ModelPart leftFrontLeg;

	public PorcaliModel(ModelPart root)
	{
		super(root);
		this.head = root.getChild("head");
		this.rightHindLeg = root.getChild("right_hind_leg");
		this.leftHindLeg = root.getChild("left_hind_leg");
		this.rightFrontLeg = root.getChild("right_front_leg");
		this.leftFrontLeg = root.getChild("left_front_leg");
	}

	public static LayerDefinition createBodyLayer(CubeDeformation deformation)
	{
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.getRoot();

		// The body spans y 6 to 16 and z -9 to 9 around its pivot. The head's pivot (0, 10, -9)
		// sits on its front face, and the legs' pivots at y 16 sit on its underside.
		root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-6.0F, -5.0F, -9.0F, 12.0F, 10.0F, 18.0F, deformation), PartPose.offset(0.0F, 11.0F, 0.0F));

		PartDefinition head = root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 28).addBox(-4.0F, -4.0F, -7.0F, 8.0F, 8.0F, 7.0F, deformation), PartPose.offset(0.0F, 10.0F, -9.0F));
		// Snout and tusks have zero poses, so they sit at the head's pivot and turn with it. The
		// snout (z -9 to -7) sits just in front of the head's box (z -7 to 0), and the tusks at x
		// ±2.5 to ±3.5 flank the snout's x -2.5 to 2.5.
		head.addOrReplaceChild("snout", CubeListBuilder.create().texOffs(30, 28).addBox(-2.5F, 0.0F, -9.0F, 5.0F, 3.0F, 2.0F, deformation), PartPose.ZERO);
		head.addOrReplaceChild("right_tusk", CubeListBuilder.create().texOffs(44, 28).addBox(-3.5F, -1.0F, -9.0F, 1.0F, 3.0F, 1.0F, deformation), PartPose.ZERO);
		head.addOrReplaceChild("left_tusk", CubeListBuilder.create().texOffs(44, 28).mirror().addBox(2.5F, -1.0F, -9.0F, 1.0F, 3.0F, 1.0F, deformation), PartPose.ZERO);

		// Each leg is 8 tall from a pivot at y 16, so its foot reaches y 24. The mirrored builder
		// only flips the texture for the left legs.
		CubeListBuilder leg = CubeListBuilder.create().texOffs(0, 44).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 8.0F, 4.0F, deformation);
		CubeListBuilder mirroredLeg = CubeListBuilder.create().texOffs(0, 44).mirror().addBox(-2.0F, 0.0F, -2.0F, 4.0F, 8.0F, 4.0F, deformation);
		root.addOrReplaceChild("right_hind_leg", leg, PartPose.offset(-3.5F, 16.0F, 6.0F));
		root.addOrReplaceChild("left_hind_leg", mirroredLeg, PartPose.offset(3.5F, 16.0F, 6.0F));
		root.addOrReplaceChild("right_front_leg", leg, PartPose.offset(-3.5F, 16.0F, -6.0F));
		root.addOrReplaceChild("left_front_leg", mirroredLeg, PartPose.offset(3.5F, 16.0F, -6.0F));

		return LayerDefinition.create(mesh, 64, 64);
	}

	@Override
	public void setupAnim(PorcaliRenderState state)
	{
		super.setupAnim(state);

		// Look angles arrive in degrees and are set rather than added, since the head has no rest
		// rotation.
		this.head.xRot = state.xRot * Mth.DEG_TO_RAD;
		this.head.yRot = state.yRot * Mth.DEG_TO_RAD;

		// Diagonal legs move together, half a cycle apart from the other pair.
		float swing = Mth.cos(state.walkAnimationPos * 0.6662F) * 1.4F * state.walkAnimationSpeed;
		// At full walk speed each leg swings ±1.4 rad, and a speed of 0 leaves them straight. For
		// example, pos 0 and speed 0.25 give cos(0)·1.4·0.25 = 0.35 rad.
		this.rightHindLeg.xRot = swing;
		this.leftFrontLeg.xRot = swing;
		this.leftHindLeg.xRot = -swing;
		this.rightFrontLeg.xRot = -swing;
	}
}
