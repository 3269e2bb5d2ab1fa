// Stand-in, not the real game.
package net.minecraft.world.attribute;

import java.util.Optional;
import net.minecraft.sounds.Music;

public record BackgroundMusic(Optional<Music> defaultMusic, Optional<Music> creativeMusic, Optional<Music> underwaterMusic)
{
	public static final BackgroundMusic EMPTY = new BackgroundMusic(Optional.empty(), Optional.empty(), Optional.empty());
}
