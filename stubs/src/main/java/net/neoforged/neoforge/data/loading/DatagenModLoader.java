// Stand-in, not the real game.
package net.neoforged.neoforge.data.loading;

import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.registries.VanillaRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import standin.Launcher;

public class DatagenModLoader
{
	private static boolean runningDataGen;

	public static boolean isRunningDataGen() { return runningDataGen; }

	/**
	 * Data mode ({@code data --output DIR}): loads the mod as a data run, fires GatherDataEvent.Client
	 * with the game's static registries and datapack entries as lookup, then runs every provider added into {@code output}.
	 */
	public static void runDatagen(Path output)
	{
		if (Launcher.get() != null)
			throw new IllegalStateException("The data mode must start before the mod is loaded");
		runningDataGen = true;
		Launcher launcher = Launcher.load(Dist.CLIENT);
		DataGenerator generator = new DataGenerator(output);
		launcher.modBus().post(new GatherDataEvent.Client(generator, CompletableFuture.completedFuture(VanillaRegistries.createLookup(new BuiltInLookup()))));
		generator.run();
	}

	/** Lookups over BuiltInRegistries; tags are named on demand (their contents come from data packs). */
	private static final class BuiltInLookup implements HolderLookup.Provider
	{
		private final Map<ResourceKey<?>, HolderLookup.RegistryLookup<?>> lookups = new HashMap<>();

		@Override
		@SuppressWarnings("unchecked")
		public <T> Optional<? extends HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> key)
		{
			return BuiltInRegistries.<T>get(key).map(r -> (HolderLookup.RegistryLookup<T>) lookups.computeIfAbsent(key, k -> of(r)));
		}

		private static <T> HolderLookup.RegistryLookup<T> of(Registry<T> registry)
		{
			Map<TagKey<T>, HolderSet.Named<T>> tags = new HashMap<>();
			return new HolderLookup.RegistryLookup<T>()
			{
				public Stream<Holder.Reference<T>> listElements() { return registry.listElements(); }
				public Optional<Holder.Reference<T>> get(ResourceKey<T> key) { return registry.get(key); }
				public Optional<HolderSet.Named<T>> get(TagKey<T> tag) { return Optional.of(tags.computeIfAbsent(tag, HolderSet.Named::new)); }
			};
		}
	}
}
