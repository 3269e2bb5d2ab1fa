// Stand-in, not the real game.
package net.minecraft.world.item;

public record ItemStackTemplate(Item id, int count)
{
}
