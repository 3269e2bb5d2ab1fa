// Stand-in, not the real game.
package net.minecraft.client.model.geom;

import net.minecraft.resources.Identifier;

public record ModelLayerLocation(Identifier model, String layer)
{
	@Override public String toString() { return model + "#" + layer; }
}
