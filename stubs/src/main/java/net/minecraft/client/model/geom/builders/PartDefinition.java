// Stand-in, not the real game.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import java.util.function.UnaryOperator;

import net.minecraft.client.model.geom.*;

public class PartDefinition
{
	private final List<ModelPart.Cube> cubes;
	private final PartPose pose;
	private final Map<String, PartDefinition> children = new LinkedHashMap<>();

	PartDefinition(List<ModelPart.Cube> cubes, PartPose pose) { this.cubes = cubes; this.pose = pose; }

	public PartDefinition addOrReplaceChild(String name, CubeListBuilder cubes, PartPose pose)
	{
		PartDefinition child = new PartDefinition(List.copyOf(cubes.cubes), pose);
		PartDefinition old = children.put(name, child);
		if (old != null)
			child.children.putAll(old.children);
		return child;
	}

	PartDefinition transformed(UnaryOperator<PartPose> op)
	{
		PartDefinition r = new PartDefinition(cubes, op.apply(pose));
		r.children.putAll(children);
		return r;
	}

	/**
	 * Texture size is only passed down to children here, while the game uses it to bake each
	 * cube's UVs.
	 */
	public ModelPart bake(int texWidth, int texHeight)
	{
		Map<String, ModelPart> baked = new LinkedHashMap<>();
		children.forEach((name, def) -> baked.put(name, def.bake(texWidth, texHeight)));
		ModelPart part = new ModelPart(cubes, baked);
		part.setInitialPose(pose);
		part.loadPose(pose);
		return part;
	}
}
