// Stand-in, not the real game.
package net.minecraft.client;

import java.util.*;

import net.minecraft.client.gui.screens.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.FluidModel;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.client.DimensionTransitionScreenManager;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft
{
	private static Minecraft instance;

	public ClientLevel level;
	public Screen screen;
	public final GameRenderer gameRenderer = new GameRenderer();
	public final LevelRenderer levelRenderer = new LevelRenderer();
	public final ParticleEngine particleEngine = new ParticleEngine();
	public final Map<Fluid, FluidModel.Unbaked> fluidModels = new HashMap<>();
	private final SoundManager soundManager = new SoundManager();
	private final TextureManager textureManager = new TextureManager();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();

	public Minecraft() { instance = this; }

	public static Minecraft getInstance() { return instance; }
	public SoundManager getSoundManager() { return soundManager; }
	public TextureManager getTextureManager() { return textureManager; }
	public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }
	public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() { return blockEntityRenderDispatcher; }

	public void reloadResourcePacks()
	{
		// Here only the entity and block entity renderers get fresh layer models, at once; the
		// game reloads every resource asynchronously and returns a future.
		EntityModelSet models = new EntityModelSet(LayerDefinitions.createRoots());
		entityRenderDispatcher.onResourceManagerReload(models);
		blockEntityRenderDispatcher.onResourceManagerReload(models);
	}

	public void setScreen(Screen screen)
	{
		this.screen = screen;
		if (screen != null)
			screen.init(427, 240);
	}

	public void setLevel(ClientLevel level)
	{
		if (this.level != null && level != null)
		{
			ResourceKey<Level> to = level.dimension(), from = this.level.dimension();
			LevelLoadingScreen.Reason reason = to == Level.NETHER || from == Level.NETHER ? LevelLoadingScreen.Reason.NETHER_PORTAL
					: to == Level.END || from == Level.END ? LevelLoadingScreen.Reason.END_PORTAL : LevelLoadingScreen.Reason.OTHER;
			setScreen(DimensionTransitionScreenManager.getScreen(to, from).create(new LevelLoadTracker(), reason));
		}
		this.level = level;
	}

	public void tick()
	{
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
		if (level != null)
		{
			level.tick();
			particleEngine.tick();
		}
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
	}
}
