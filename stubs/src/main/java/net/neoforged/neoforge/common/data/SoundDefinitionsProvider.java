// Stand-in, not the real game.
package net.neoforged.neoforge.common.data;

import com.google.gson.JsonObject;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import net.minecraft.data.*;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;

public abstract class SoundDefinitionsProvider implements DataProvider
{
	private final PackOutput output;
	private final String modId;
	private final JsonObject sounds = new JsonObject();

	protected SoundDefinitionsProvider(PackOutput output, String modId) { this.output = output; this.modId = modId; }

	public abstract void registerSounds();

	protected static SoundDefinition definition() { return new SoundDefinition(); }
	protected static SoundDefinition.Sound sound(Identifier name) { return sound(name, SoundDefinition.SoundType.SOUND); }
	protected static SoundDefinition.Sound sound(Identifier name, SoundDefinition.SoundType type) { return new SoundDefinition.Sound(Objects.requireNonNull(name, "sound name"), type); }

	protected void add(SoundEvent event, SoundDefinition definition) { add(event.location(), definition); }

	/** Keyed by the event's path; only events of this mod's namespace belong here. */
	protected void add(Identifier event, SoundDefinition definition)
	{
		if (!event.getNamespace().equals(modId))
			throw new IllegalArgumentException("Sound event " + event + " is not in namespace " + modId);
		if (sounds.has(event.getPath()))
			throw new IllegalStateException("Sound event " + event + " defined twice");
		sounds.add(event.getPath(), definition.toJson());
	}

	@Override
	public CompletableFuture<?> run(CachedOutput cache)
	{
		registerSounds();
		return DataProvider.saveStable(cache, sounds, output.getOutputFolder(PackOutput.Target.RESOURCE_PACK).resolve(modId).resolve("sounds.json"));
	}

	@Override
	public String getName() { return "Sound Definitions"; }
}
