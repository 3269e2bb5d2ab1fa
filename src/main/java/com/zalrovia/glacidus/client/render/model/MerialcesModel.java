/*
 * Builds the merialces mesh and poses it each frame from a MerialcesRenderState. createBodyLayer
 * lays out the body, the tail, the neck with the head and antlers nested under it, and four legs.
 * It takes a CubeDeformation, so the same layout can also be drawn inflated. The constructor looks
 * up by name the parts that setupAnim moves, so those names must match the ones createBodyLayer
 * gives. setupAnim turns the neck and head from the look angles, swings the legs from the walk
 * animation and flicks the tail from the entity's age.
 */
package com.zalrovia.glacidus.client.render.model;

import com.zalrovia.glacidus.client.render.entity.state.MerialcesRenderState;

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
 * Long-legged deer with a raised neck and branching antlers (the glowing part of its texture).
 */
public class MerialcesModel<S extends MerialcesRenderState> extends EntityModel<S>
{
	/**
	 * Babies are the adult mesh at half size, still standing on the ground.
	 */
	public static final MeshTransformer BABY_TRANSFORMER = MeshTransformer.scaling(0.5F);

	/**
	 * Only the parts setupAnim moves are kept. The body is still drawn from the root but never
	 * posed.
	 */
	private final ModelPart neck;
	private final ModelPart head;
	private final ModelPart tail;
	private final ModelPart rightHindLeg;
	private final ModelPart leftHindLeg;
	private final ModelPart rightFrontLeg;
	private final ModelPart leftFrontLeg;

	public MerialcesModel(ModelPart root)
	{
		super(root);
		this.neck = root.getChild("neck");
		// The head is looked up under the neck, not the root, because createBodyLayer adds it as
		// the neck's child. Asking the root for it would fail.
		this.head = this.neck.getChild("head");
		this.tail = root.getChild("tail");
		this.rightHindLeg = root.getChild("right_hind_leg");
		this.leftHindLeg = root.getChild("left_hind_leg");
		this.rightFrontLeg = root.getChild("right_front_leg");
		this.leftFrontLeg = root.getChild("left_front_leg");
	}

	public static LayerDefinition createBodyLayer(CubeDeformation deformation)
	{
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.getRoot();

		// The body spans y 5 to 14 around its pivot at 9, so the legs' pivots at y 14 start at its
		// underside.
		root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-5.0F, -4.0F, -10.0F, 10.0F, 9.0F, 20.0F, deformation), PartPose.offset(0.0F, 9.0F, 0.0F));
		root.addOrReplaceChild("tail", CubeListBuilder.create().texOffs(40, 29).addBox(-1.5F, 0.0F, 0.0F, 3.0F, 4.0F, 2.0F, deformation), PartPose.offsetAndRotation(0.0F, 5.5F, 10.0F, 0.4F, 0.0F, 0.0F));

		// The neck leans forward; the head sits on its top and carries the antlers.
		PartDefinition neck = root.addOrReplaceChild("neck", CubeListBuilder.create().texOffs(0, 29).addBox(-2.5F, -9.0F, -2.5F, 5.0F, 10.0F, 5.0F, deformation), PartPose.offsetAndRotation(0.0F, 7.0F, -8.0F, 0.35F, 0.0F, 0.0F));
		// The head's -0.35 rad tilt cancels the neck's 0.35, so at rest the head is level while
		// the neck leans. Being a child, it also turns with the neck's yaw.
		PartDefinition head = neck.addOrReplaceChild("head", CubeListBuilder.create().texOffs(20, 29).addBox(-3.0F, -4.0F, -8.0F, 6.0F, 5.0F, 9.0F, deformation), PartPose.offsetAndRotation(0.0F, -9.0F, 0.0F, -0.35F, 0.0F, 0.0F));
		// Each antler is three boxes: a stalk from y -11 to -4 above the head, a branch reaching 4
		// units outward from its top, and a tip rising 4 more at the branch's end. The left antler
		// mirrors these x ranges and the texture.
		head.addOrReplaceChild("right_antler", CubeListBuilder.create().texOffs(0, 44).addBox(-4.0F, -11.0F, -1.0F, 1.0F, 7.0F, 1.0F, deformation).addBox(-8.0F, -11.0F, -1.0F, 4.0F, 1.0F, 1.0F, deformation).addBox(-8.0F, -15.0F, -1.0F, 1.0F, 4.0F, 1.0F, deformation), PartPose.ZERO);
		head.addOrReplaceChild("left_antler", CubeListBuilder.create().texOffs(0, 44).mirror().addBox(3.0F, -11.0F, -1.0F, 1.0F, 7.0F, 1.0F, deformation).addBox(4.0F, -11.0F, -1.0F, 4.0F, 1.0F, 1.0F, deformation).addBox(7.0F, -15.0F, -1.0F, 1.0F, 4.0F, 1.0F, deformation), PartPose.ZERO);

		// Both leg builders share one box and texture spot, and the mirrored one flips the texture
		// for the left side. Each leg is 10 tall from a pivot at y 14, so its foot ends at y 24.
		CubeListBuilder leg = CubeListBuilder.create().texOffs(50, 0).addBox(-1.5F, 0.0F, -1.5F, 3.0F, 10.0F, 3.0F, deformation);
		CubeListBuilder mirroredLeg = CubeListBuilder.create().texOffs(50, 0).mirror().addBox(-1.5F, 0.0F, -1.5F, 3.0F, 10.0F, 3.0F, deformation);
		root.addOrReplaceChild("right_hind_leg", leg, PartPose.offset(-3.0F, 14.0F, 7.5F));
		root.addOrReplaceChild("left_hind_leg", mirroredLeg, PartPose.offset(3.0F, 14.0F, 7.5F));
		root.addOrReplaceChild("right_front_leg", leg, PartPose.offset(-3.0F, 14.0F, -7.5F));
		root.addOrReplaceChild("left_front_leg", mirroredLeg, PartPose.offset(3.0F, 14.0F, -7.5F));

		return LayerDefinition.create(mesh, 64, 64);
	}

	@Override
	public void setupAnim(S state)
	{
		super.setupAnim(state);

		// The neck turns with the look direction; the head adds the pitch on top of its own tilt.
		this.neck.yRot = state.yRot * Mth.DEG_TO_RAD;
		// The += keeps the head's -0.35 rest tilt under the look pitch. This relies on
		// super.setupAnim restoring the rest pose first; otherwise the pitch would build up frame
		// after frame.
		this.head.xRot += state.xRot * Mth.DEG_TO_RAD;

		// At full walk speed the legs swing ±1.2 rad, and with walkAnimationSpeed 0 all legs hang
		// straight. For example, pos 0 and speed 0.5 give cos(0)·1.2·0.5 = 0.6 rad.
		float swing = Mth.cos(state.walkAnimationPos * 0.6662F) * 1.2F * state.walkAnimationSpeed;
		// Opposite corners share a sign, so each diagonal pair moves together while the other pair
		// moves the opposite way.
		this.rightHindLeg.xRot = swing;
		this.leftFrontLeg.xRot = swing;
		this.leftHindLeg.xRot = -swing;
		this.rightFrontLeg.xRot = -swing;

		// A slow flick of the tail, about every 5 seconds.
		this.tail.yRot = Mth.sin(state.ageInTicks * 0.06F) * 0.15F;
	}
}
