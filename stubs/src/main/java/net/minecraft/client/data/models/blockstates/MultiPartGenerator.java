// Stand-in, not the real game.
package net.minecraft.client.data.models.blockstates;

import com.google.gson.*;
import net.minecraft.client.data.models.MultiVariant;
import net.minecraft.world.level.block.Block;

public class MultiPartGenerator implements BlockModelDefinitionGenerator
{
	private final Block block;
	private final JsonArray parts = new JsonArray();

	private MultiPartGenerator(Block block) { this.block = block; }

	public static MultiPartGenerator multiPart(Block block) { return new MultiPartGenerator(block); }

	public MultiPartGenerator with(MultiVariant variant) { JsonObject part = new JsonObject(); part.add("apply", variant.toJson()); parts.add(part); return this; }

	public MultiPartGenerator with(ConditionBuilder condition, MultiVariant variant)
	{
		with(variant);
		parts.get(parts.size() - 1).getAsJsonObject().add("when", condition.terms.deepCopy());
		return this;
	}

	public Block block() { return block; }
	public JsonElement toJson() { JsonObject json = new JsonObject(); json.add("multipart", parts); return json; }
}
