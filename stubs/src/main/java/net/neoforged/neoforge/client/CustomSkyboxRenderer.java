// Stand-in, not the real game.
package net.neoforged.neoforge.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.SubmitNodeCollector;

public interface CustomSkyboxRenderer
{
	boolean renderSky(ClientLevel level, float partialTick, PoseStack pose, SubmitNodeCollector collector);
}
