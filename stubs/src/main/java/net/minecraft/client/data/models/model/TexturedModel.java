// Stand-in, not the real game.
package net.minecraft.client.data.models.model;

import java.util.function.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public class TexturedModel
{
	public static final Provider CUBE = createDefault(TextureMapping::cube, ModelTemplates.CUBE_ALL), CUBE_TOP_BOTTOM = createDefault(TextureMapping::cubeBottomTop, ModelTemplates.CUBE_BOTTOM_TOP), LEAVES = createDefault(TextureMapping::cube, ModelTemplates.LEAVES);

	private final TextureMapping mapping;
	private final ModelTemplate template;

	private TexturedModel(TextureMapping mapping, ModelTemplate template) { this.mapping = mapping; this.template = template; }

	public TexturedModel updateTextures(Consumer<TextureMapping> updater) { updater.accept(mapping); return this; }
	public Identifier create(Block block, BiConsumer<Identifier, ModelInstance> output) { return template.create(block, mapping, output); }

	public static Provider createDefault(Function<Block, TextureMapping> mapping, ModelTemplate template) { return block -> new TexturedModel(mapping.apply(block), template); }

	@FunctionalInterface
	public interface Provider
	{
		TexturedModel get(Block block);

		default Identifier create(Block block, BiConsumer<Identifier, ModelInstance> output) { return get(block).create(block, output); }
		default Provider updateTexture(Consumer<TextureMapping> updater) { return block -> get(block).updateTextures(updater); }
	}
}
