// Stand-in, not the real game.
package net.minecraft.client.model.geom.builders;

import java.util.List;
import java.util.function.UnaryOperator;

import net.minecraft.client.model.geom.PartPose;

public class MeshDefinition
{
	private final PartDefinition root;

	public MeshDefinition() { this(new PartDefinition(List.of(), PartPose.ZERO)); }
	private MeshDefinition(PartDefinition root) { this.root = root; }

	public PartDefinition getRoot() { return root; }
	public MeshDefinition transformed(UnaryOperator<PartPose> op) { return new MeshDefinition(root.transformed(op)); }
}
