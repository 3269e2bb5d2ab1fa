// Stand-in, not the real game.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.util.Mth;

public class ChestModel extends Model<Float>
{
	private final ModelPart lid, lock;

	public ChestModel(ModelPart root)
	{
		super(root, RenderTypes::entitySolid);
		lid = root.getChild("lid");
		lock = root.getChild("lock");
	}

	/**
	 * The single chest's lock box here is 1 wide at x 7, unlike the game's, which is 2 wide.
	 */
	public static LayerDefinition createSingleBodyLayer() { return create(1, 14, 7); }
	public static LayerDefinition createDoubleBodyRightLayer() { return create(1, 15, 15); }
	public static LayerDefinition createDoubleBodyLeftLayer() { return create(0, 15, 0); }

	private static LayerDefinition create(float x, float width, float lockX)
	{
		MeshDefinition mesh = new MeshDefinition();
		mesh.getRoot().addOrReplaceChild("bottom", CubeListBuilder.create().texOffs(0, 19).addBox(x, 0, 1, width, 10, 14), PartPose.ZERO);
		mesh.getRoot().addOrReplaceChild("lid", CubeListBuilder.create().texOffs(0, 0).addBox(x, 0, 0, width, 5, 14), PartPose.offset(0, 9, 1));
		mesh.getRoot().addOrReplaceChild("lock", CubeListBuilder.create().texOffs(0, 0).addBox(lockX, -2, 14, 1, 4, 1), PartPose.offset(0, 9, 1));
		return LayerDefinition.create(mesh, 64, 64);
	}

	@Override
	public void setupAnim(Float open)
	{
		super.setupAnim(open);
		float eased = 1.0F - (1.0F - open) * (1.0F - open) * (1.0F - open);
		lid.xRot = lock.xRot = -(eased * Mth.HALF_PI);
	}
}
