// Stand-in of the game's ItemStackTemplate: an item and a count, not yet a stack; not the real game.
package net.minecraft.world.item;

public record ItemStackTemplate(Item id, int count)
{
}
