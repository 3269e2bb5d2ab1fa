// Stand-in, not the real game.
package net.neoforged.neoforge.registries.datamaps.builtin;

import net.minecraft.world.level.block.Block;

public record Strippable(Block strippedBlock)
{
}
