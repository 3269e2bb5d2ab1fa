// Stand-in of the game's PaintingVariant: only what the mod names; not the real game.
package net.minecraft.world.entity.decoration.painting;

public class PaintingVariant
{
}
