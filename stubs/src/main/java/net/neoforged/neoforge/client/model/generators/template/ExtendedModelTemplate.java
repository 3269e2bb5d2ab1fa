// Stand-in, not the real game.
package net.neoforged.neoforge.client.model.generators.template;

import com.google.gson.*;
import java.util.*;
import net.minecraft.client.data.models.model.*;
import net.minecraft.data.Jsons;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.client.model.ExtraFaceData;

public class ExtendedModelTemplate extends ModelTemplate
{
	private final JsonArray elements;
	private final Map<String, ExtraFaceData> layers;

	ExtendedModelTemplate(Optional<Identifier> parent, Optional<String> suffix, TextureSlot[] slots, JsonArray elements, Map<String, ExtraFaceData> layers)
	{
		super(parent, suffix, slots);
		this.elements = elements;
		this.layers = layers;
	}

	@Override
	public JsonObject createBaseTemplate(Identifier id, Map<String, String> textures)
	{
		JsonObject json = super.createBaseTemplate(id, textures);
		if (!elements.isEmpty())
			json.add("elements", elements.deepCopy());
		if (!layers.isEmpty())
			json.add("neoforge_data", Jsons.of(layers));
		return json;
	}
}
