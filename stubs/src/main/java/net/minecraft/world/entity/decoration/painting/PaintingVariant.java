// Stand-in, not the real game.
package net.minecraft.world.entity.decoration.painting;

public class PaintingVariant
{
}
