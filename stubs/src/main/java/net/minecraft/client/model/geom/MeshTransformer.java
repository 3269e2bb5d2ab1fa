// Stand-in, not the real game.
package net.minecraft.client.model.geom;

import net.minecraft.client.model.geom.builders.MeshDefinition;

@FunctionalInterface
public interface MeshTransformer
{
	MeshDefinition apply(MeshDefinition mesh);

	static MeshTransformer scaling(float scale)
	{
		// The game uses 24.016 here instead of 24.
		float offset = 24.0F * (1.0F - scale);
		return mesh -> mesh.transformed(pose -> pose.scaled(scale).translated(0.0F, offset, 0.0F));
	}
}
