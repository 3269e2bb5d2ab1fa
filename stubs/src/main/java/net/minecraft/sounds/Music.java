// Stand-in of the game's Music: only what the mod calls; not the real game.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public record Music(Holder<SoundEvent> event, int minDelay, int maxDelay, boolean replaceCurrentMusic)
{
}
