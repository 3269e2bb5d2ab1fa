// Stand-in, not the real game.
package net.neoforged.neoforge.common.data;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import org.apache.logging.log4j.*;

public abstract class LanguageProvider implements DataProvider
{
	protected static final Logger LOGGER = LogManager.getLogger();
	private final Map<String, String> data = new LinkedHashMap<>();
	private final PackOutput output;
	private final String modid, locale;

	public LanguageProvider(PackOutput output, String modid, String locale) { this.output = output; this.modid = modid; this.locale = locale; }

	protected abstract void addTranslations();

	public void add(String key, String value)
	{
		if (data.put(key, value) != null)
			throw new IllegalStateException("Duplicate translation key " + key);
	}

	public void addDimension(ResourceKey<Level> dimension, String name) { add(dimension.identifier().toLanguageKey("dimension"), name); }

	@Override
	public CompletableFuture<?> run(CachedOutput cache)
	{
		addTranslations();
		// Writes the file even when no translation was added, while the library's provider skips
		// saving an empty map.
		return DataProvider.saveStable(cache, Jsons.of(data), output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "lang").json(net.minecraft.resources.Identifier.fromNamespaceAndPath(modid, locale)));
	}

	@Override
	public String getName() { return "Languages: " + locale + " for mod: " + modid; }
}
