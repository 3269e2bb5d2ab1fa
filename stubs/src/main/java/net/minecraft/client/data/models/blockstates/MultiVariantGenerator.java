// Stand-in, not the real game.
package net.minecraft.client.data.models.blockstates;

import com.google.gson.*;
import java.util.*;
import net.minecraft.client.data.models.MultiVariant;
import net.minecraft.client.renderer.block.dispatch.VariantMutator;
import net.minecraft.world.level.block.Block;

public class MultiVariantGenerator implements BlockModelDefinitionGenerator
{
	private final Block block;
	private final Map<String, MultiVariant> variants;

	private MultiVariantGenerator(Block block, Map<String, MultiVariant> variants) { this.block = block; this.variants = variants; }

	/** Variants keyed by state, as "name=value,name=value" ("" for every state). */
	public static MultiVariantGenerator of(Block block, Map<String, MultiVariant> variants) { return new MultiVariantGenerator(block, variants); }
	public static MultiVariantGenerator dispatch(Block block, MultiVariant variant) { return of(block, new LinkedHashMap<>(Map.of("", variant))); }
	public static Empty dispatch(Block block) { return new Empty(block); }

	/** Each state is split by the dispatch's property and changed by its value. */
	public MultiVariantGenerator with(PropertyDispatch<VariantMutator> dispatch)
	{
		// Unlike the game, which throws when a dispatched property is not one of the block's or
		// was already dispatched, this stub checks neither.
		Map<String, MultiVariant> result = new LinkedHashMap<>();
		variants.forEach((key, variant) -> dispatch.values.forEach((state, mutator) -> result.put(key.isEmpty() ? state : key + "," + state, variant.with(mutator))));
		return of(block, result);
	}

	public Block block() { return block; }

	public JsonElement toJson()
	{
		JsonObject states = new JsonObject();
		variants.forEach((key, variant) -> states.add(key, variant.toJson()));
		JsonObject json = new JsonObject();
		json.add("variants", states);
		return json;
	}

	public record Empty(Block block)
	{
		public MultiVariantGenerator with(PropertyDispatch<MultiVariant> dispatch) { return of(block, new LinkedHashMap<>(dispatch.values)); }
	}
}
