/*
 * Walks every public field of GlacidusSounds, unwrapping those that hold a Holder. For each sound
 * it checks the namespace, the absence of a fixed range and that the registry returns the same
 * object, and that a holder's key matches the sound's id. The field count must be 42 and equal the
 * number of registered sounds in the mod's namespace, so no sound is registered without a field.
 */
package com.zalrovia.glacidus.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.lang.reflect.Field;
import java.util.Optional;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.zalrovia.glacidus.Glacidus;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.api.distmarker.Dist;
import standin.Launcher;

class SoundParticleRegistrationTest
{
	@BeforeAll
	static void load()
	{
		Launcher.load(Dist.CLIENT);
	}

	@Test
	void loadedModRegistersItsSoundsAndParticle() throws IllegalAccessException
	{
		int count = 0;
		for (Field field : GlacidusSounds.class.getFields())
		{
			Object value = field.get(null);
			// A field holding neither a Holder nor a SoundEvent fails here with a
			// ClassCastException.
			SoundEvent sound = value instanceof Holder<?> holder ? (SoundEvent) holder.value() : (SoundEvent) value;
			assertEquals(Glacidus.MODID, sound.location().getNamespace());
			assertEquals(Optional.empty(), sound.fixedRange());
			assertSame(sound, BuiltInRegistries.SOUND_EVENT.getValue(sound.location()));
			if (value instanceof Holder<?> holder)
				assertEquals(sound.location(), holder.unwrapKey().orElseThrow().identifier());
			count++;
		}
		assertEquals(42, count);
		assertEquals(count, BuiltInRegistries.SOUND_EVENT.keySet().stream().filter(id -> id.getNamespace().equals(Glacidus.MODID)).count());

		assertSame(GlacidusParticles.BOOSTER_AURA, BuiltInRegistries.PARTICLE_TYPE.getValue(Glacidus.locate("booster_aura")));
		assertFalse(GlacidusParticles.BOOSTER_AURA.getOverrideLimiter());
	}
}
