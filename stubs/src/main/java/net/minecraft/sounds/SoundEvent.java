// Stand-in, not the real game.
package net.minecraft.sounds;

import java.util.Optional;
import net.minecraft.resources.Identifier;

public record SoundEvent(Identifier location, Optional<Float> fixedRange)
{
	public static SoundEvent createVariableRangeEvent(Identifier location) { return new SoundEvent(location, Optional.empty()); }
	public static SoundEvent createFixedRangeEvent(Identifier location, float range) { return new SoundEvent(location, Optional.of(range)); }
	/** Variable-range sounds are heard further the louder they are: 16 blocks per unit of volume above 1. */
	public float getRange(float volume) { return fixedRange.orElse(volume > 1F ? 16F * volume : 16F); }
}
