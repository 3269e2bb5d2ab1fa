// Stand-in, not the real game.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.*;

public class DataGenerator
{
	private final Path output;
	private final PackOutput packOutput;
	private final Map<String, DataProvider> providers = new LinkedHashMap<>();

	public DataGenerator(Path output) { this.output = output; this.packOutput = new PackOutput(output); }

	public PackOutput getPackOutput() { return packOutput; }
	public PackOutput getPackOutput(String path) { return new PackOutput(output.resolve(path)); }

	public <T extends DataProvider> T addProvider(boolean run, T provider)
	{
		if (run && providers.putIfAbsent(provider.getName(), provider) != null)
			throw new IllegalStateException("Duplicate provider: " + provider.getName());
		return provider;
	}

	/** Runs each provider in order, waiting for one before starting the next. */
	public void run()
	{
		// Every file is written through NO_CACHE here, unlike the game, which writes through a
		// hash cache that skips unchanged files.
		providers.values().forEach(p -> p.run(CachedOutput.NO_CACHE).join());
	}
}
