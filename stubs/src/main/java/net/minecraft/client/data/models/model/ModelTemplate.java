// Stand-in, not the real game.
package net.minecraft.client.data.models.model;

import com.google.gson.JsonObject;
import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.client.model.generators.template.ExtendedModelTemplateBuilder;

public class ModelTemplate
{
	protected final Optional<Identifier> model;
	protected final Optional<String> suffix;
	protected final List<TextureSlot> requiredSlots;

	public ModelTemplate(Optional<Identifier> model, Optional<String> suffix, TextureSlot... requiredSlots) { this.model = model; this.suffix = suffix; this.requiredSlots = List.of(requiredSlots); }

	public Identifier create(Block block, TextureMapping textures, BiConsumer<Identifier, ModelInstance> output) { return create(ModelLocationUtils.getModelLocation(block, suffix.orElse("")), textures, output); }
	public Identifier createWithSuffix(Block block, String suffix, TextureMapping textures, BiConsumer<Identifier, ModelInstance> output) { return create(ModelLocationUtils.getModelLocation(block, suffix + this.suffix.orElse("")), textures, output); }
	public Identifier createWithOverride(Block block, String suffix, TextureMapping textures, BiConsumer<Identifier, ModelInstance> output) { return create(ModelLocationUtils.getModelLocation(block, suffix), textures, output); }
	public Identifier create(Item item, TextureMapping textures, BiConsumer<Identifier, ModelInstance> output) { return create(ModelLocationUtils.getModelLocation(item, suffix.orElse("")), textures, output); }

	/** Every required slot (and every forced one) must resolve to a texture. */
	public Identifier create(Identifier id, TextureMapping textures, BiConsumer<Identifier, ModelInstance> output)
	{
		Map<String, String> map = new LinkedHashMap<>();
		requiredSlots.forEach(slot -> map.put(slot.getId(), textures.get(slot).sprite().toString()));
		textures.forced.forEach(slot -> map.put(slot.getId(), textures.get(slot).sprite().toString()));
		output.accept(id, () -> createBaseTemplate(id, map));
		return id;
	}

	public JsonObject createBaseTemplate(Identifier id, Map<String, String> textures)
	{
		JsonObject json = new JsonObject();
		model.ifPresent(parent -> json.addProperty("parent", parent.toString()));
		if (!textures.isEmpty())
		{
			JsonObject tex = new JsonObject();
			textures.forEach(tex::addProperty);
			json.add("textures", tex);
		}
		return json;
	}

	public List<TextureSlot> requiredSlots() { return requiredSlots; }
	public Optional<String> suffix() { return suffix; }
	public Optional<Identifier> parent() { return model; }
	public ExtendedModelTemplateBuilder extend() { return new ExtendedModelTemplateBuilder(this); }
}
