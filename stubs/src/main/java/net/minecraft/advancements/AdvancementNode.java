// Stand-in of the game's AdvancementNode: a holder in the advancement tree; not the real game.
package net.minecraft.advancements;

public record AdvancementNode(AdvancementHolder holder, AdvancementNode parent)
{
}
