/*
 * Targets Biome with an empty body, so it adds nothing to the class.
 */
package com.zalrovia.glacidus.mixin;

import net.minecraft.world.level.biome.Biome;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(Biome.class)
public class BiomeMixin
{
}
