// Stand-in, not the real game.
package net.minecraft.client.model.geom;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.client.model.ChestModel;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class LayerDefinitions
{
	public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> MOD_LAYERS = new LinkedHashMap<>();

	/**
	 * Only the chest layers plus MOD_LAYERS are here, while the game registers every entity layer.
	 */
	public static Map<ModelLayerLocation, LayerDefinition> createRoots()
	{
		Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();
		roots.put(ModelLayers.CHEST, ChestModel.createSingleBodyLayer());
		roots.put(ModelLayers.DOUBLE_CHEST_LEFT, ChestModel.createDoubleBodyLeftLayer());
		roots.put(ModelLayers.DOUBLE_CHEST_RIGHT, ChestModel.createDoubleBodyRightLayer());
		MOD_LAYERS.forEach((layer, def) -> roots.put(layer, def.get()));
		return roots;
	}
}
