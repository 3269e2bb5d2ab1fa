// Stand-in, not the real game.
package net.minecraft.client.model.geom;

import net.minecraft.resources.Identifier;

public class ModelLayers
{
	public static final ModelLayerLocation CHEST = main("chest"), DOUBLE_CHEST_LEFT = main("double_chest_left"), DOUBLE_CHEST_RIGHT = main("double_chest_right");

	private static ModelLayerLocation main(String name) { return new ModelLayerLocation(Identifier.withDefaultNamespace(name), "main"); }
}
