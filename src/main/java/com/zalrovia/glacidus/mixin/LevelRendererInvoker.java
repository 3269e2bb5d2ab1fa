/*
 * An empty Mixin interface on LevelRenderer, adding no members.
 */
package com.zalrovia.glacidus.mixin;

import net.minecraft.client.renderer.LevelRenderer;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(LevelRenderer.class)
public interface LevelRendererInvoker
{
}
