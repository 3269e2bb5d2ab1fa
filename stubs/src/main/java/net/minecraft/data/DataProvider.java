// Stand-in, not the real game.
package net.minecraft.data;

import com.google.gson.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

public interface DataProvider
{
	CompletableFuture<?> run(CachedOutput output);

	String getName();

	static CompletableFuture<?> saveStable(CachedOutput output, JsonElement json, Path path)
	{
		return CompletableFuture.runAsync(() ->
		{
			try
			{
				output.writeIfNeeded(path, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json).getBytes(StandardCharsets.UTF_8));
			}
			catch (Exception e)
			{
				throw new RuntimeException("Failed to save " + path, e);
			}
		});
	}

	/** The codec is not used: the value is written as JSON of what it holds (see Jsons). */
	static <T, E> CompletableFuture<?> saveAll(CachedOutput output, Object codec, Function<E, Path> path, Map<E, T> entries)
	{
		return CompletableFuture.allOf(entries.entrySet().stream().map(e -> saveStable(output, Jsons.of(e.getValue()), path.apply(e.getKey()))).toArray(CompletableFuture[]::new));
	}
}
