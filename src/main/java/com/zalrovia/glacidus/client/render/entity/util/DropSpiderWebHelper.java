/*
 * Renders a spider's silk line as custom geometry running from the spider's position to a web
 * point, raised by extraY. renderWeb turns the offset between the two vectors into a yaw and a
 * pitch that point the local Y axis along the line. It then submits two crossed quads along the
 * line and a flat square cap at its far end, all twisting slowly with the entity's age. vertex
 * writes each corner in opaque white, with the state's light and an upward normal.
 */
package com.zalrovia.glacidus.client.render.entity.util;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

public final class DropSpiderWebHelper
{
	private static final float PI_1_4 = Mth.PI / 4F;

	private static final float PI_3_4 = Mth.PI * 3F / 4F;

	private static final float PI_5_4 = Mth.PI * 5F / 4F;

	private static final float PI_7_4 = Mth.PI * 7F / 4F;

	public static void renderWeb(RenderType renderType, PoseStack pose, LivingEntityRenderState state, Vec3 spiderVec, Vec3 webVec, float extraY, SubmitNodeCollector submitNodeCollector)
	{
		float ageInTicks = state.ageInTicks;

		pose.pushPose();

		pose.translate(0.0, extraY, 0.0);

		Vec3 offset = webVec.subtract(spiderVec);
		// The strand is one block longer than the gap, so points 3 apart give a length of 4 and a
		// maxV of 3.
		float length = (float) (offset.length() + 1F);
		offset = offset.normalize();
		// acos of the unit vector's y is the angle away from straight up, and atan2 gives the
		// heading in the XZ plane.
		float pitch = (float) Math.acos(offset.y);
		float yaw = (float) Math.atan2(offset.z, offset.x);

		// Yaw and then pitch turn local +Y onto the offset. For an offset along +X, yaw is 0 and
		// pitch is π/2, and the X then Y rotations carry (0,1,0) to (1,0,0).
		pose.mulPose(Axis.YP.rotationDegrees(((Mth.HALF_PI - yaw) * Mth.RAD_TO_DEG)));
		pose.mulPose(Axis.XP.rotationDegrees(pitch * Mth.RAD_TO_DEG));
		// The twist swings between -π/4 and π/4, completing one cycle about every 126 ticks.
		float rot = Mth.sin(ageInTicks * 0.05F) * PI_1_4;

		// The corner points sit at radius 0.282, about 0.2 times √2. They form the corners of the
		// square whose side midpoints are the 0.2-radius axis points below.
		float wnx = Mth.cos(rot + PI_3_4) * 0.282F;
		float wnz = Mth.sin(rot + PI_3_4) * 0.282F;

		float enx = Mth.cos(rot + PI_1_4) * 0.282F;
		float enz = Mth.sin(rot + PI_1_4) * 0.282F;

		float wsx = Mth.cos(rot + PI_5_4) * 0.282F;
		float wsz = Mth.sin(rot + PI_5_4) * 0.282F;

		float esx = Mth.cos(rot + PI_7_4) * 0.282F;
		float esz = Mth.sin(rot + PI_7_4) * 0.282F;

		float wx = Mth.cos(rot + Mth.PI) * 0.2F;
		float wz = Mth.sin(rot + Mth.PI) * 0.2F;

		float ex = Mth.cos(rot) * 0.2F;
		float ez = Mth.sin(rot) * 0.2F;

		float nx = Mth.cos(rot + Mth.HALF_PI) * 0.2F;
		float nz = Mth.sin(rot + Mth.HALF_PI) * 0.2F;

		float sx = Mth.cos(rot + Mth.PI * 3F / 2F) * 0.2F;
		float sz = Mth.sin(rot + Mth.PI * 3F / 2F) * 0.2F;

		float minU = 0.0F;
		// The strand uses the left half of the texture and the cap uses the right half. V starts
		// at -1, so the strand spans length units of V.
		float maxU = 0.4999F;
		float minV = -1.0F;
		float maxV = minV + length;

		int lightCoords = state.lightCoords;

		submitNodeCollector.submitCustomGeometry(pose, renderType, (poseIn, buffer) -> {
			// The first two quads run the full length of the line at right angles to each other,
			// one west to east and one north to south.
			vertex(buffer, poseIn, wx, length, wz, lightCoords, maxU, maxV);
			vertex(buffer, poseIn, wx, 0, wz, lightCoords, maxU, minV);
			vertex(buffer, poseIn, ex, 0, ez, lightCoords, minU, minV);
			vertex(buffer, poseIn, ex, length, ez, lightCoords, minU, maxV);

			vertex(buffer, poseIn, nx, length, nz, lightCoords, maxU, maxV);
			vertex(buffer, poseIn, nx, 0, nz, lightCoords, maxU, minV);
			vertex(buffer, poseIn, sx, 0, sz, lightCoords, minU, minV);
			vertex(buffer, poseIn, sx, length, sz, lightCoords, minU, maxV);

			// vBase is 0, so the cap at the far end samples V from 0 to 0.5 of the right half.
			float vBase = minV + 1.0F;
			vertex(buffer, poseIn, wnx, length, wnz, lightCoords, 0.5F, vBase + 0.5F);
			vertex(buffer, poseIn, enx, length, enz, lightCoords, 1.0F, vBase + 0.5F);
			vertex(buffer, poseIn, esx, length, esz, lightCoords, 1.0F, vBase);
			vertex(buffer, poseIn, wsx, length, wsz, lightCoords, 0.5F, vBase);
		});

		pose.popPose();
	}

	private static void vertex(VertexConsumer buffer, PoseStack.Pose pose, float x, float y, float z, int lightCoords, float u, float v)
	{
		buffer.addVertex(pose, x, y, z).setColor(255, 255, 255, 255).setUv(u, v).setOverlay(OverlayTexture.NO_OVERLAY).setLight(lightCoords).setNormal(pose, 0.0F, 1.0F, 0.0F);
	}
}
