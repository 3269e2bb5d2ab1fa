/*
 * Generates the particle description file for the booster aura particle, pointing it at four
 * numbered sprite textures based on the "booster_aura" location, in forward order.
 */
package com.zalrovia.glacidus.data;

import com.zalrovia.glacidus.Glacidus;
import com.zalrovia.glacidus.registry.GlacidusParticles;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.data.ParticleDescriptionProvider;

public class GlacidusParticleProv extends ParticleDescriptionProvider
{
	public GlacidusParticleProv(PackOutput output)
	{
		super(output);
	}

	@Override
	protected void addDescriptions()
	{
		this.spriteSet(GlacidusParticles.BOOSTER_AURA, Glacidus.locate("booster_aura"), 4, false);
	}
}
