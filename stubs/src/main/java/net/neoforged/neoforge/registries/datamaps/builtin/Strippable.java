// Stand-in of NeoForge's Strippable data: the block an axe strips this one into; not the real NeoForge.
package net.neoforged.neoforge.registries.datamaps.builtin;

import net.minecraft.world.level.block.Block;

public record Strippable(Block strippedBlock)
{
}
