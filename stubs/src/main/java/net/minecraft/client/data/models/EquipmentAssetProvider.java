// Stand-in, not the real game.
package net.minecraft.client.data.models;

import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.data.*;
import net.minecraft.resources.Identifier;

public abstract class EquipmentAssetProvider implements DataProvider
{
	protected EquipmentAssetProvider(PackOutput output) {}

	/** The humanoid body and leggings layers of one texture name. */
	public static EquipmentClientInfo onlyHumanoid(String name) { return EquipmentClientInfo.builder().addHumanoidLayers(Identifier.parse(name)).build(); }

	@Override
	public String getName() { return "Equipment Asset Definitions"; }
}
