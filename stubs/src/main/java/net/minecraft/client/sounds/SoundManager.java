// Stand-in, not the real game.
package net.minecraft.client.sounds;

import java.util.*;

import net.minecraft.sounds.SoundSource;

public class SoundManager
{
	private final Map<SoundSource, Float> volumes = new EnumMap<>(SoundSource.class);

	/**
	 * This stub resets the category to full volume; the game reads the level from the player's
	 * options.
	 */
	public void refreshCategoryVolume(SoundSource source) { volumes.put(source, 1.0F); }
	public void updateCategoryVolume(SoundSource source, float volume) { volumes.put(source, volume); }
	public float getVolume(SoundSource source) { return volumes.getOrDefault(source, 1.0F); }
}
