// Stand-in, not the real game.
package net.neoforged.neoforge.client.data;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.Identifier;

public abstract class ParticleDescriptionProvider implements DataProvider
{
	private final PackOutput.PathProvider particlesPath;
	private final Map<Identifier, List<String>> descriptions = new LinkedHashMap<>();

	protected ParticleDescriptionProvider(PackOutput output) { this.particlesPath = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "particles"); }

	protected abstract void addDescriptions();

	/** Textures base_0 to base_(count - 1), in reverse when asked. */
	protected void spriteSet(ParticleType<?> type, Identifier baseName, int numOfTextures, boolean reverse)
	{
		List<Identifier> textures = new ArrayList<>();
		for (int i = 0; i < numOfTextures; ++i)
			textures.add(baseName.withSuffix("_" + (reverse ? numOfTextures - 1 - i : i)));
		spriteSet(type, textures);
	}

	protected void spriteSet(ParticleType<?> type, Iterable<Identifier> textures)
	{
		Identifier id = BuiltInRegistries.PARTICLE_TYPE.getKey(type);
		List<String> list = new ArrayList<>();
		textures.forEach(t -> list.add(t.toString()));
		if (descriptions.putIfAbsent(id, list) != null)
			throw new IllegalArgumentException("Particle " + id + " described twice");
	}

	@Override
	public CompletableFuture<?> run(CachedOutput cache)
	{
		descriptions.clear();
		addDescriptions();
		return CompletableFuture.allOf(descriptions.entrySet().stream().map(e -> DataProvider.saveStable(cache, Jsons.of(Map.of("textures", e.getValue())), particlesPath.json(e.getKey()))).toArray(CompletableFuture[]::new));
	}

	@Override
	public String getName() { return "Particle Descriptions"; }
}
