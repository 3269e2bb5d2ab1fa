// Stand-in, not the real game.
package net.minecraft.client.data.models;

import com.google.gson.*;
import net.minecraft.client.renderer.block.dispatch.*;
import net.minecraft.util.random.*;

public record MultiVariant(WeightedList<Variant> variants)
{
	public MultiVariant with(VariantMutator mutator)
	{
		WeightedList.Builder<Variant> builder = WeightedList.builder();
		variants.unwrap().forEach(w -> builder.add(w.value().with(mutator), w.weight()));
		return new MultiVariant(builder.build());
	}

	/** One variant alone, else an array with the weights. */
	public JsonElement toJson()
	{
		if (variants.unwrap().size() == 1)
			return variants.unwrap().get(0).value().toJson();
		JsonArray array = new JsonArray();
		for (Weighted<Variant> w : variants.unwrap())
		{
			JsonElement json = w.value().toJson();
			if (w.weight() != 1)
				json.getAsJsonObject().addProperty("weight", w.weight());
			array.add(json);
		}
		return array;
	}
}
