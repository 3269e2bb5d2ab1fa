// Stand-in, not the real game.
package net.minecraft.client.data.models;

import java.util.function.BiConsumer;
import net.minecraft.client.data.models.model.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public class ItemModelGenerators
{
	public final ItemModelOutput itemModelOutput;
	public final BiConsumer<Identifier, ModelInstance> modelOutput;

	public ItemModelGenerators(ItemModelOutput itemModelOutput, BiConsumer<Identifier, ModelInstance> modelOutput) { this.itemModelOutput = itemModelOutput; this.modelOutput = modelOutput; }

	/** item/<name> of the template with the item's own texture. */
	public void generateFlatItem(Item item, ModelTemplate template) { itemModelOutput.accept(item, ItemModelUtils.plainModel(template.create(item, TextureMapping.layered(TextureMapping.getItemTexture(item)), modelOutput))); }

	/** Held like a tool. */
	public void generateSpear(Item item) { generateFlatItem(item, ModelTemplates.FLAT_HANDHELD_ITEM); }
}
