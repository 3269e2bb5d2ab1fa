// Stand-in, not the real game.
package net.neoforged.neoforge.common.data;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.IntrinsicHolderTagsProvider;
import net.minecraft.world.level.block.Block;

public abstract class BlockTagsProvider extends IntrinsicHolderTagsProvider<Block>
{
	public BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup, String modId) { super(output, Registries.BLOCK, lookup, modId); }
}
