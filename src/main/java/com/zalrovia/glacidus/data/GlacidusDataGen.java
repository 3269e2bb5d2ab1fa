/*
 * Registers the mod's data generation providers when the client data gathering event fires. A
 * registry set builder supplies bootstrap code for dimensions, noise, features, biomes, timelines
 * and damage types. A built-in entries provider writes those as datapack files and yields a lookup
 * that also holds them, and the tag, recipe, language and data map providers are given that
 * lookup. All providers go to the same generator, and a second pack output writes a metadata file
 * for a legacy client resource pack.
 */
package com.zalrovia.glacidus.data;

import com.zalrovia.glacidus.registry.GlacidusBiomes;
import com.zalrovia.glacidus.registry.GlacidusDamageTypes;
import com.zalrovia.glacidus.registry.GlacidusDimensions;
import com.zalrovia.glacidus.registry.GlacidusFeatures;
import com.zalrovia.glacidus.registry.GlacidusTimelines;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.DetectedVersion;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.data.metadata.PackMetadataGenerator;
import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.metadata.pack.PackMetadataSection;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;
import net.neoforged.neoforge.data.event.GatherDataEvent;

@EventBusSubscriber
public class GlacidusDataGen implements IModBusEvent
{

	/**
	 * Each entry pairs a registry key with the method that registers this mod's values into it,
	 * and the set is read when the entries provider below runs.
	 */
	private static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
			.add(Registries.DIMENSION_TYPE, GlacidusDimensions::bootstrapDimType)
			.add(Registries.NOISE_SETTINGS, GlacidusDimensions::bootstrapNoiseSettings)
			.add(Registries.LEVEL_STEM, GlacidusDimensions::bootstrapLevelStem)
			.add(Registries.CONFIGURED_FEATURE, GlacidusFeatures.Configured::bootstrap)
			.add(Registries.PLACED_FEATURE, GlacidusFeatures.Placements::bootstrap)
			.add(Registries.BIOME, GlacidusBiomes::bootstrap)
			.add(Registries.TIMELINE, GlacidusTimelines::bootstrap)
			.add(Registries.DAMAGE_TYPE, GlacidusDamageTypes::bootstrap);

	@SubscribeEvent
	public static void gatherData(GatherDataEvent.Client event)
	{
		DataGenerator gen = event.getGenerator();
		PackOutput output = gen.getPackOutput();

		// This is passed to every addProvider call as the flag that decides whether that provider
		// is included, and since it is a constant true, all of them are.
		final boolean run = true;

		// The namespace set limits the written entries to the "glacidus" namespace, so the vanilla
		// contents of the event's lookup are not written out.
		DatapackBuiltinEntriesProvider provider = new DatapackBuiltinEntriesProvider(output, event.getLookupProvider(), BUILDER, Set.of("glacidus"));
		// This lookup merges the built entries over the event's lookup, so the providers given it
		// can resolve the mod's own biomes, timelines and damage types.
		CompletableFuture<HolderLookup.Provider> lookup = provider.getRegistryProvider();
		gen.addProvider(run, provider);

		var blockTagProv = new GlacidusTagProv.BlockProv(gen, lookup);
		gen.addProvider(run, blockTagProv);
		// The item tag provider takes the block tag provider's contents getter, so the block tag
		// provider has to be built first.
		gen.addProvider(run, new GlacidusTagProv.ItemProv(gen, blockTagProv.contentsGetter(), lookup));
		gen.addProvider(run, new GlacidusTagProv.BiomeProv(gen, lookup));
		gen.addProvider(run, new GlacidusTagProv.EntityProv(gen, lookup));
		gen.addProvider(run, new GlacidusTagProv.FluidProv(gen, lookup));
		gen.addProvider(run, new GlacidusTagProv.TimelineProv(gen, lookup));
		gen.addProvider(run, new GlacidusTagProv.DamageTypeProv(gen, lookup));

		gen.addProvider(run, new GlacidusRecipeProv.Runner(output, lookup));
		// These two providers get the event's own lookup instead, which does not have the entries
		// from BUILDER merged in.
		gen.addProvider(run, new GlacidusAdvancementProv(gen, event.getLookupProvider()));
		gen.addProvider(run, new GlacidusLootProv(gen, event.getLookupProvider()));

		gen.addProvider(run, new GlacidusModelProv(output));
		gen.addProvider(run, new GlacidusModelProv.Equipment(output));

		gen.addProvider(run, packMcmeta(output, PackType.SERVER_DATA, "Glacidus resources"));
		gen.addProvider(run, new GlacidusLangProv(output, lookup));

		gen.addProvider(run, new GlacidusSoundProv(output));
		gen.addProvider(run, new GlacidusParticleProv(output));

		gen.addProvider(run, new GlacidusDataMapsProv(output, lookup));

		// This second output is rooted at assets/glacidus/legacy_pack, so the metadata below lands
		// inside that folder instead of at the main pack root.
		PackOutput legacyPackOutput = gen.getPackOutput("assets/glacidus/legacy_pack");
		gen.addProvider(run, packMcmeta(legacyPackOutput, PackType.CLIENT_RESOURCES, "Glacidus' old textures from pre-1.14"));
	}

	/**
	 * Builds a pack metadata provider that uses the description as its text and the version range
	 * the running game reports for that pack type. It then wraps the provider so that its name
	 * starts with the description.
	 */
	private static final DataProvider packMcmeta(PackOutput output, PackType packType, String description)
	{
		return NestedDataProvider.of(new PackMetadataGenerator(output).add(PackMetadataSection.forPackType(packType), new PackMetadataSection(Component.literal(description), DetectedVersion.BUILT_IN.packVersion(packType).minorRange())), description);
	}

	/**
	 * Delegates run unchanged and alters only the name, e.g. "Glacidus resources/" followed by the
	 * inner name, so the two metadata providers are told apart.
	 */
	private record NestedDataProvider<D extends DataProvider>(D provider, String namePrefix) implements DataProvider
	{
		public static <D extends DataProvider> NestedDataProvider<D> of(D provider, String namePrefix)
		{
			return new NestedDataProvider<>(provider, namePrefix);
		}

		@Override
		public CompletableFuture<?> run(CachedOutput cachedOutput)
		{
			return this.provider.run(cachedOutput);
		}

		@Override
		public String getName()
		{
			return this.namePrefix + "/" + this.provider.getName();
		}

	}

}
