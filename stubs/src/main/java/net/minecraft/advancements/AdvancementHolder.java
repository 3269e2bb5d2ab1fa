// Stand-in of the game's AdvancementHolder: an advancement with its id; not the real game.
package net.minecraft.advancements;

import net.minecraft.resources.Identifier;

public record AdvancementHolder(Identifier id, Advancement value)
{
}
