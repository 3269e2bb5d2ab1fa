// Stand-in, not the real game.
package net.minecraft.client.data.models;

import com.google.gson.JsonObject;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.*;
import java.util.stream.Stream;
import net.minecraft.client.data.models.blockstates.BlockModelDefinitionGenerator;
import net.minecraft.client.data.models.model.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;

public class ModelProvider implements DataProvider
{
	private final PackOutput.PathProvider blockStatePath, itemInfoPath, modelPath;
	protected final String modId;

	public ModelProvider(PackOutput output, String modId)
	{
		this.blockStatePath = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "blockstates");
		this.itemInfoPath = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "items");
		this.modelPath = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models");
		this.modId = modId;
	}

	protected void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels) {}

	/**
	 * Each of this mod's blocks needs a block state, and each of its items an item model; a block
	 * item without one shows its block's model.
	 */
	@Override
	public CompletableFuture<?> run(CachedOutput output)
	{
		Map<Block, BlockModelDefinitionGenerator> states = new LinkedHashMap<>();
		Map<Item, JsonObject> items = new LinkedHashMap<>();
		Map<Identifier, ModelInstance> models = new LinkedHashMap<>();
		Consumer<BlockModelDefinitionGenerator> stateOutput = state -> { if (states.put(state.block(), state) != null) throw new IllegalStateException("Duplicate blockstate definition for " + BuiltInRegistries.BLOCK.getKey(state.block())); };
		ItemModelOutput itemOutput = (item, model) -> { if (items.put(item, model) != null) throw new IllegalStateException("Duplicate item model definition for " + BuiltInRegistries.ITEM.getKey(item)); };
		BiConsumer<Identifier, ModelInstance> modelOutput = (id, model) -> { if (models.put(id, model) != null) throw new IllegalStateException("Duplicate model definition for " + id); };
		registerModels(new BlockModelGenerators(stateOutput, itemOutput, modelOutput), new ItemModelGenerators(itemOutput, modelOutput));

		List<Identifier> missing = BuiltInRegistries.BLOCK.stream().filter(b -> own(BuiltInRegistries.BLOCK.getKey(b)) && !states.containsKey(b)).map(BuiltInRegistries.BLOCK::getKey).toList();
		if (!missing.isEmpty())
			throw new IllegalStateException("Missing blockstate definitions for: " + missing);
		BuiltInRegistries.ITEM.stream().filter(i -> own(BuiltInRegistries.ITEM.getKey(i)) && !items.containsKey(i) && i instanceof BlockItem).forEach(i ->
		{
			Identifier model = ModelLocationUtils.getModelLocation(((BlockItem) i).getBlock());
			if (models.containsKey(model))
				items.put(i, ItemModelUtils.plainModel(model));
		});
		missing = BuiltInRegistries.ITEM.stream().filter(i -> own(BuiltInRegistries.ITEM.getKey(i)) && !items.containsKey(i)).map(BuiltInRegistries.ITEM::getKey).toList();
		if (!missing.isEmpty())
			throw new IllegalStateException("Missing item model definitions for: " + missing);

		return CompletableFuture.allOf(Stream.of(
				states.values().stream().map(s -> DataProvider.saveStable(output, s.toJson(), blockStatePath.json(BuiltInRegistries.BLOCK.getKey(s.block())))),
				items.entrySet().stream().map(e -> { JsonObject json = new JsonObject(); json.add("model", e.getValue()); return DataProvider.saveStable(output, json, itemInfoPath.json(BuiltInRegistries.ITEM.getKey(e.getKey()))); }),
				models.entrySet().stream().map(e -> DataProvider.saveStable(output, e.getValue().get(), modelPath.json(e.getKey())))).flatMap(s -> s).toArray(CompletableFuture[]::new));
	}

	private boolean own(Identifier id) { return id.getNamespace().equals(modId); }

	@Override
	public String getName() { return "Model Definitions - " + modId; }
}
