// Stand-in, not the real game.
package net.minecraft.advancements;

import com.google.gson.JsonElement;
import java.util.*;
import net.minecraft.data.Jsons;

public record AdvancementRequirements(List<List<String>> requirements)
{
	public JsonElement toJson() { return Jsons.of(requirements); }

	public enum Strategy
	{
		/** Every criterion is needed: one group each. */
		AND,
		/** Any criterion: one group of all. */
		OR;

		public AdvancementRequirements create(Collection<String> criteria)
		{
			return new AdvancementRequirements(this == AND ? criteria.stream().map(List::of).toList() : List.of(List.copyOf(criteria)));
		}
	}
}
