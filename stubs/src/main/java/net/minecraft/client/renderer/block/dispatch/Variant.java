// Stand-in, not the real game.
package net.minecraft.client.renderer.block.dispatch;

import com.google.gson.*;
import net.minecraft.resources.Identifier;

public record Variant(Identifier model, int x, int y, boolean uvlock)
{
	public Variant(Identifier model) { this(model, 0, 0, false); }

	public Variant with(VariantMutator mutator) { return mutator.apply(this); }
	public Variant withXRot(int x) { return new Variant(model, x, y, uvlock); }
	public Variant withYRot(int y) { return new Variant(model, x, y, uvlock); }
	public Variant withUvLock(boolean uvlock) { return new Variant(model, x, y, uvlock); }

	public JsonElement toJson()
	{
		JsonObject json = new JsonObject();
		json.addProperty("model", model.toString());
		if (x != 0) json.addProperty("x", x);
		if (y != 0) json.addProperty("y", y);
		if (uvlock) json.addProperty("uvlock", true);
		return json;
	}
}
