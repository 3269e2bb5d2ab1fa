// Stand-in, not the real game.
package net.minecraft.data.metadata;

import com.google.gson.JsonObject;
import java.util.concurrent.CompletableFuture;
import net.minecraft.data.*;
import net.minecraft.server.packs.metadata.MetadataSectionType;

public class PackMetadataGenerator implements DataProvider
{
	private final PackOutput output;
	private final JsonObject sections = new JsonObject();

	public PackMetadataGenerator(PackOutput output) { this.output = output; }

	public <T> PackMetadataGenerator add(MetadataSectionType<T> type, T value) { sections.add(type.name(), Jsons.of(value)); return this; }

	@Override
	public CompletableFuture<?> run(CachedOutput cache) { return DataProvider.saveStable(cache, sections, output.getOutputFolder().resolve("pack.mcmeta")); }

	@Override
	public String getName() { return "Pack Metadata"; }
}
