// Stand-in, not the real game.
package net.neoforged.neoforge.common.data;

import com.google.gson.*;
import java.util.*;
import net.minecraft.data.Jsons;
import net.minecraft.resources.Identifier;

public class SoundDefinition
{
	private final List<Sound> sounds = new ArrayList<>();
	private String subtitle;

	public SoundDefinition with(Sound... sounds) { this.sounds.addAll(List.of(sounds)); return this; }
	public SoundDefinition subtitle(String subtitle) { this.subtitle = subtitle; return this; }

	public JsonElement toJson()
	{
		JsonObject obj = new JsonObject();
		obj.add("sounds", Jsons.of(sounds));
		if (subtitle != null)
			obj.addProperty("subtitle", subtitle);
		return obj;
	}

	public enum SoundType
	{
		SOUND, EVENT
	}

	/** A file (or another event); written as its name alone when nothing else is set. */
	public static class Sound
	{
		private final Identifier name;
		private final SoundType type;
		private Float pitch;
		private Integer attenuationDistance;
		private boolean stream, preload;

		Sound(Identifier name, SoundType type) { this.name = name; this.type = type; }

		public Sound pitch(float pitch) { this.pitch = pitch; return this; }
		public Sound attenuationDistance(int distance) { this.attenuationDistance = distance; return this; }
		public Sound stream() { this.stream = true; return this; }
		public Sound preload() { return preload(true); }
		public Sound preload(boolean preload) { this.preload = preload; return this; }

		public JsonElement toJson()
		{
			if (type == SoundType.SOUND && pitch == null && attenuationDistance == null && !stream && !preload)
				return new JsonPrimitive(name.toString());
			JsonObject obj = new JsonObject();
			obj.addProperty("name", name.toString());
			if (type == SoundType.EVENT) obj.addProperty("type", "event");
			if (pitch != null) obj.addProperty("pitch", pitch);
			if (attenuationDistance != null) obj.addProperty("attenuation_distance", attenuationDistance);
			if (stream) obj.addProperty("stream", true);
			if (preload) obj.addProperty("preload", true);
			return obj;
		}
	}
}
