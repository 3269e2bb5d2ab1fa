// Stand-in, not the real game.
package net.minecraft.client.data.models.model;

import com.google.gson.JsonObject;
import net.minecraft.client.color.item.*;
import net.minecraft.data.Jsons;
import net.minecraft.resources.Identifier;

public class ItemModelUtils
{
	public static JsonObject plainModel(Identifier model) { JsonObject json = new JsonObject(); json.addProperty("type", "minecraft:model"); json.addProperty("model", model.toString()); return json; }
	public static JsonObject tintedModel(Identifier model, ItemTintSource... tints) { JsonObject json = plainModel(model); json.add("tints", Jsons.of(tints)); return json; }
	public static ItemTintSource constantTint(int value) { return new Constant("minecraft:constant", value); }

	/** Drawn by a special renderer (e.g. a chest), with the given base model for particles. */
	public static JsonObject specialModel(Identifier base, Object special) { JsonObject json = new JsonObject(); json.addProperty("type", "minecraft:special"); json.addProperty("base", base.toString()); json.add("model", Jsons.of(special)); return json; }
}
