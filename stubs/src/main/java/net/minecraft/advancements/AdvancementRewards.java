// Stand-in of the game's AdvancementRewards: the recipes an advancement unlocks; not the real game.
package net.minecraft.advancements;

import java.util.List;
import net.minecraft.resources.Identifier;

public record AdvancementRewards(List<Identifier> recipes)
{
}
