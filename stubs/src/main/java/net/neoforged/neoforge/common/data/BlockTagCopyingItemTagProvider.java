// Stand-in, not the real game.
package net.neoforged.neoforge.common.data;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.data.tags.*;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;

public abstract class BlockTagCopyingItemTagProvider extends IntrinsicHolderTagsProvider<Item>
{
	private final CompletableFuture<TagsProvider.TagLookup<Block>> blockTags;
	private TagsProvider.TagLookup<Block> blocks;

	public BlockTagCopyingItemTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup, CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, String modId)
	{
		super(output, Registries.ITEM, lookup, modId);
		this.blockTags = blockTags;
	}

	/** Block entries become their items (none for blocks without one); "#tag" entries stay tag references under the same id. */
	protected void copy(TagKey<Block> blockTag, TagKey<Item> itemTag)
	{
		TagAppender<Item, Item> appender = tag(itemTag);
		TagAppender<?, Block> source = blocks.apply(blockTag).orElseThrow(() -> new IllegalStateException("Missing block tag " + blockTag.location()));
		for (String value : source.values())
		{
			if (value.startsWith("#"))
				appender.addTag(TagKey.create(Registries.ITEM, Identifier.parse(value.substring(1))));
			else
			{
				Item item = BuiltInRegistries.BLOCK.getValue(Identifier.parse(value)).asItem();
				if (item != Items.AIR)
					appender.add(item);
			}
		}
	}

	@Override
	public CompletableFuture<?> run(CachedOutput output)
	{
		return blockTags.thenCompose(lookup -> { this.blocks = lookup; return super.run(output); });
	}
}
