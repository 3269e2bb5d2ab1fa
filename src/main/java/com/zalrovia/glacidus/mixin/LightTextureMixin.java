/*
 * On the client, swaps the colour vector that updateLightTexture stores for one from
 * GlacidusClientEvents while the current level is the Glacidus dimension.
 */
package com.zalrovia.glacidus.mixin;

import com.zalrovia.glacidus.client.GlacidusClientEvents;
import com.zalrovia.glacidus.registry.GlacidusDimensions;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(LightTexture.class)
public class LightTextureMixin
{
	/**
	 * In Glacidus the light texture takes the colour sampled by height around the camera.
	 */
	@ModifyVariable(method = "updateLightTexture", at = @At("STORE"))
	private Vector3f glacidus$lightmapColors(Vector3f color, float partialTicks)
	{
		// At STORE the handler receives the Vector3f being written to the local, and its return
		// value is what gets stored. partialTicks is the target method's own argument.
		return GlacidusDimensions.inside(Minecraft.getInstance().level.dimension()) ? GlacidusClientEvents.getLightmapColors(partialTicks).toVector3f() : color;
	}
}
