// Stand-in, not the real game.
package net.minecraft.advancements;

import java.util.List;
import net.minecraft.resources.Identifier;

public record AdvancementRewards(List<Identifier> recipes)
{
}
