package com.zalrovia.glacidus.client.models.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class ModelFrigispitor extends ModelBase
{
	public ModelRenderer rightArm;
	public ModelRenderer tail2;
	public ModelRenderer head;
	public ModelRenderer body;
	public ModelRenderer leftArm;
	public ModelRenderer legs;
	public ModelRenderer tail1;
	public ModelRenderer spitter;
	public ModelRenderer finLeft;
	public ModelRenderer finRight;

	public ModelFrigispitor(float scale)
	{
		this.field_78090_t = 64;
		this.field_78089_u = 64;

		this.tail2 = new ModelRenderer(this, 0, 32);
		this.tail2.func_78793_a(0.0F, 12.0F, 0.0F);
		this.tail2.func_78790_a(-2.9F, 9.0F, 6.9F, 6, 3, 6, 0.0F);

		this.leftArm = new ModelRenderer(this, 32, 48);
		this.leftArm.func_78793_a(5.0F, 6.0F, 0.4F);
		this.leftArm.func_78790_a(-1.0F, -2.0F, -1.6F, 4, 7, 4, 0.0F);

		this.legs = new ModelRenderer(this, 0, 16);
		this.legs.func_78793_a(0.0F, 15.6F, 0.4F);
		this.legs.func_78790_a(-4.0F, 0.0F, -1.6F, 8, 5, 4, 0.0F);
		// This sets the legs' static 0.169 rad (about 9.7°) tilt. The per-frame code only writes
		// field_78796_g on legs, so the tilt is kept.
		this.setRotateAngle(legs, 0.16929694F, 0.0F, 0.0F);

		this.rightArm = new ModelRenderer(this, 48, 16);
		this.rightArm.func_78793_a(-5.0F, 6.0F, 0.4F);
		this.rightArm.func_78790_a(-3.0F, -2.0F, -1.6F, 4, 7, 4, 0.0F);

		this.finLeft = new ModelRenderer(this, 40, 0);
		finLeft.field_78809_i = true;
		this.finLeft.func_78793_a(0.0F, 4.0F, 0.4F);
		this.finLeft.func_78790_a(-2.5F, 1.0F, 2.4F, 0, 8, 3, 0.0F);

		this.finRight = new ModelRenderer(this, 40, 0);
		this.finRight.func_78793_a(0.0F, 4.0F, 0.4F);
		this.finRight.func_78790_a(2.5F, 1.0F, 2.4F, 0, 8, 3, 0.0F);

		this.spitter = new ModelRenderer(this, 0, 58);
		this.spitter.func_78793_a(0.0F, 4.0F, 0.4F);
		this.spitter.func_78790_a(-1.6F, -3.5F, -5.6F, 3, 3, 2, 0.0F);

		this.head = new ModelRenderer(this, 0, 0);
		this.head.func_78793_a(0.0F, 4.0F, 0.4F);
		// Only the head uses the constructor's scale argument; every other box passes 0.
		this.head.func_78790_a(-4.0F, -8.0F, -3.6F, 8, 8, 8, scale);

		this.body = new ModelRenderer(this, 23, 16);
		this.body.func_78793_a(0.0F, 4.1F, 0.4F);
		this.body.func_78790_a(-4.0F, 0.0F, -1.6F, 8, 12, 4, 0.0F);

		this.tail1 = new ModelRenderer(this, 0, 43);
		this.tail1.func_78793_a(0.0F, 12.0F, 0.0F);
		this.tail1.func_78790_a(-3.5F, 8.0F, -0.3F, 7, 4, 8, 0.0F);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// No part is added as a child of another, so each one is drawn on its own from its own
		// pivot.
		this.tail2.func_78785_a(scale);
		this.leftArm.func_78785_a(scale);
		this.legs.func_78785_a(scale);
		this.rightArm.func_78785_a(scale);
		this.finLeft.func_78785_a(scale);
		this.finRight.func_78785_a(scale);
		this.spitter.func_78785_a(scale);
		this.head.func_78785_a(scale);
		this.body.func_78785_a(scale);
		this.tail1.func_78785_a(scale);
	}

	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor,
			Entity entityIn)
	{
		// degrees to radians
		this.head.field_78795_f = headPitch * 0.017453292F;
		this.head.field_78796_g = netHeadYaw * 0.017453292F;

		// The spitter follows the head's angles so the two stay joined, since both share the pivot
		// (0, 4, 0.4). It adds a ±0.02 rad wobble whose period is 2π/0.15 ≈ 42 ticks.
		this.spitter.field_78795_f = head.field_78795_f + MathHelper.func_76134_b(ageInTicks * 0.15F) * 0.02F;
		this.spitter.field_78796_g = head.field_78796_g;

		// Legs and both tail pieces use the same phase and amplitude, so they sway as one: ±0.07
		// rad (about 4°), period 2π/0.1 ≈ 63 ticks.
		this.legs.field_78796_g = MathHelper.func_76134_b(ageInTicks * 0.1F) * 0.07F;
		this.tail1.field_78796_g = MathHelper.func_76134_b(ageInTicks * 0.1F) * 0.07F;
		this.tail2.field_78796_g = MathHelper.func_76134_b(ageInTicks * 0.1F) * 0.07F;
	}

}
