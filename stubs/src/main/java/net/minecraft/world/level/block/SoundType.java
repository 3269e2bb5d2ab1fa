// Stand-in, not the real game.
package net.minecraft.world.level.block;

import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;

public record SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound)
{
	public static final SoundType WOOD = of("wood"), GRAVEL = of("gravel"), GRASS = of("grass"), STONE = of("stone"), GLASS = of("glass"), VINE = of("vine"), LADDER = of("ladder");

	private static SoundType of(String name)
	{
		return new SoundType(1F, 1F, event(name, "break"), event(name, "step"), event(name, "place"), event(name, "hit"), event(name, "fall"));
	}

	private static SoundEvent event(String name, String kind) { return SoundEvent.createVariableRangeEvent(Identifier.withDefaultNamespace("block." + name + "." + kind)); }
}
