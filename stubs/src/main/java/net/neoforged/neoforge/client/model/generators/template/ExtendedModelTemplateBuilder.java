// Stand-in, not the real game.
package net.neoforged.neoforge.client.model.generators.template;

import com.google.gson.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.client.data.models.model.*;
import net.minecraft.core.Direction;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.client.model.ExtraFaceData;

public class ExtendedModelTemplateBuilder
{
	private final ModelTemplate base;
	private Optional<Identifier> parent;
	private final List<TextureSlot> slots;
	private final JsonArray elements = new JsonArray();
	private final Map<String, ExtraFaceData> layers = new LinkedHashMap<>();

	public ExtendedModelTemplateBuilder(ModelTemplate base)
	{
		this.base = base;
		this.parent = base.parent();
		this.slots = new ArrayList<>(base.requiredSlots());
	}

	public ExtendedModelTemplateBuilder parent(Identifier parent) { this.parent = Optional.of(parent); return this; }
	public ExtendedModelTemplateBuilder requiredTextureSlot(TextureSlot slot) { slots.add(slot); return this; }
	public ExtendedModelTemplateBuilder itemLayerFaceData(String layer, ExtraFaceData data) { layers.put(layer, data); return this; }
	public ExtendedModelTemplateBuilder element(Consumer<ElementBuilder> element) { ElementBuilder e = new ElementBuilder(); element.accept(e); elements.add(e.json); return this; }

	public ExtendedModelTemplate build() { return new ExtendedModelTemplate(parent, base.suffix(), slots.toArray(TextureSlot[]::new), elements, layers); }

	private static JsonArray array(float... values) { JsonArray a = new JsonArray(); for (float v : values) a.add(v); return a; }

	public static class ElementBuilder
	{
		final JsonObject json = new JsonObject();
		private final JsonObject faces = new JsonObject();

		public ElementBuilder from(float x, float y, float z) { json.add("from", array(x, y, z)); return this; }
		public ElementBuilder to(float x, float y, float z) { json.add("to", array(x, y, z)); return this; }
		public ElementBuilder shade(boolean shade) { json.addProperty("shade", shade); return this; }
		public ElementBuilder lightEmission(int light) { json.addProperty("light_emission", light); return this; }
		public ElementBuilder ambientOcclusion(boolean ao) { json.addProperty("ambientocclusion", ao); return this; }
		public ElementBuilder face(Direction direction, Consumer<FaceBuilder> face) { FaceBuilder f = new FaceBuilder(); face.accept(f); json.add("faces", faces); faces.add(direction.getSerializedName(), f.json); return this; }
	}

	public static class FaceBuilder
	{
		final JsonObject json = new JsonObject();

		public FaceBuilder uvs(float u1, float v1, float u2, float v2) { json.add("uv", array(u1, v1, u2, v2)); return this; }
		public FaceBuilder texture(TextureSlot slot) { json.addProperty("texture", slot.toString()); return this; }
		public FaceBuilder cullface(Direction side) { json.addProperty("cullface", side.getSerializedName()); return this; }
	}
}
