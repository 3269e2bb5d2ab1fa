// Stand-in, not the real game.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;

import java.util.*;

import javax.annotation.Nullable;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

import org.joml.Matrix4f;

/**
 * Unlike the game, where this is an interface whose submissions are queued for its feature
 * renderers, this stub keeps each submit as a record in a public list, with a copy of the pose
 * matrix and the drawn parts' poses, and draws nothing.
 */
public class SubmitNodeCollector
{
	public final List<Submit> submits;
	private final int order;

	public SubmitNodeCollector() { this(new ArrayList<>(), 0); }
	private SubmitNodeCollector(List<Submit> submits, int order) { this.submits = submits; this.order = order; }

	public SubmitNodeCollector order(int order) { return new SubmitNodeCollector(submits, order); }

	public <S> void submitModel(Model<? super S> model, S state, PoseStack pose, RenderType type, int light, int overlay, int outlineColor, @Nullable ModelFeatureRenderer.CrumblingOverlay crumbling)
	{
		submitModel(model, state, pose, type, light, overlay, -1, null, outlineColor, crumbling);
	}

	public <S> void submitModel(Model<? super S> model, S state, PoseStack pose, RenderType type, int light, int overlay, int color, @Nullable TextureAtlasSprite sprite, int outlineColor, @Nullable ModelFeatureRenderer.CrumblingOverlay crumbling)
	{
		model.setupAnim(state);
		Map<String, PartPose> parts = new LinkedHashMap<>();
		drawnParts("root", model.root(), parts);
		submits.add(new Submit(order, type, new Matrix4f(pose.last().pose()), model, parts, sprite, light, overlay, color, List.of()));
	}

	public void submitCustomGeometry(PoseStack pose, RenderType type, CustomGeometryRenderer renderer)
	{
		BufferBuilder buffer = new BufferBuilder();
		renderer.render(pose.last(), buffer);
		submits.add(new Submit(order, type, new Matrix4f(pose.last().pose()), null, Map.of(), null, 0, 0, -1, buffer.vertices));
	}

	private static void drawnParts(String name, ModelPart part, Map<String, PartPose> out)
	{
		if (!part.visible)
			return;
		if (!part.skipDraw)
			out.put(name, part.storePose());
		part.children.forEach((n, child) -> drawnParts(n, child, out));
	}

	@FunctionalInterface
	public interface CustomGeometryRenderer
	{
		void render(PoseStack.Pose pose, VertexConsumer consumer);
	}

	public record Submit(int order, RenderType renderType, Matrix4f pose, @Nullable Model<?> model, Map<String, PartPose> parts, @Nullable TextureAtlasSprite sprite, int light, int overlay, int color, List<float[]> vertices)
	{
	}
}
