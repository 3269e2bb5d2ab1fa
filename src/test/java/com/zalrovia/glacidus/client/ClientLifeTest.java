/*
 * Runs the real client, loaded once, through dimension changes and ticks. It checks the portal
 * loading screen, the Glacidus light colours by height, the booster's aura and blast particles,
 * the aura particle's motion and quad, the music dip and its fade-back, and the glacium fluid
 * model. Each test clears or sets the client level first through setLevel and enterLevel, because
 * particles, screens and volume carry over through the shared client.
 */
package com.zalrovia.glacidus.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrovia.glacidus.Glacidus;
import com.zalrovia.glacidus.block.fluid.GlaciumFluid;
import com.zalrovia.glacidus.block_entity.BoosterBlockEntity;
import com.zalrovia.glacidus.client.audio.GlacidusMusicDimmer;
import com.zalrovia.glacidus.client.gui.GlacidusPortalScreen;
import com.zalrovia.glacidus.client.particles.BoosterAuraParticle;
import com.zalrovia.glacidus.client.render.block_entity.GlacidusPortalRenderer;
import com.zalrovia.glacidus.item.tool.ability.EukeiteAbility;
import com.zalrovia.glacidus.registry.GlacidusBlocks;
import com.zalrovia.glacidus.registry.GlacidusDimensions;
import com.zalrovia.glacidus.registry.GlacidusFluids;
import com.zalrovia.glacidus.registry.GlacidusParticles;

import java.util.List;

import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.LevelLoadingScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.client.renderer.block.FluidModel;
import net.minecraft.client.renderer.state.level.QuadParticleRenderState;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import standin.Launcher;

class ClientLifeTest
{
	/**
	 * This shared client keeps its state between tests, which is why each test resets the level
	 * first.
	 */
	static Minecraft mc;

	@BeforeAll
	static void load()
	{
		Launcher.load(Dist.CLIENT);
		mc = Minecraft.getInstance();
	}

	/** Moves the client between two dimensions; returns the loading screen shown. */
	static LevelLoadingScreen travel(ResourceKey<Level> from, ResourceKey<Level> to)
	{
		// Clearing the level first makes the step from "from" to "to" a real change of dimension,
		// so the screen read afterwards belongs to that change.
		mc.setLevel(null);
		mc.setLevel(ClientRenderingTest.level(from));
		mc.setLevel(ClientRenderingTest.level(to));
		return (LevelLoadingScreen) mc.screen;
	}

	/**
	 * Draws the screen once and requires exactly one fill, which is the background being checked.
	 */
	static GuiGraphicsExtractor.Fill draw(LevelLoadingScreen screen)
	{
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
		screen.extractRenderState(graphics, 0, 0, 0.0F);
		assertEquals(1, graphics.drawn.size());
		return graphics.drawn.get(0);
	}

	@Test
	void portalScreenShowsOnEnteringAndLeavingGlacidus()
	{
		ResourceKey<Level> glacidus = GlacidusDimensions.glacidusKey();
		for (LevelLoadingScreen screen : List.of(travel(Level.OVERWORLD, glacidus), travel(glacidus, Level.OVERWORLD)))
		{
			GuiGraphicsExtractor.Fill fill = draw(assertInstanceOf(GlacidusPortalScreen.class, screen));
			assertSame(GlacidusRenderPipelines.GLACIDUS_PORTAL, fill.pipeline());
			// The fill covers the whole screen, from 0, 0 to its width and height.
			assertEquals(List.of(0, 0, screen.width, screen.height), List.of(fill.x0(), fill.y0(), fill.x1(), fill.y1()));
			// The sky texture goes to the first sampler, the portal texture to the second.
			assertEquals(GlacidusPortalRenderer.GLACIDUS_SKY_TEXTURE, fill.textures().texture0().texture());
			assertEquals(GlacidusPortalRenderer.GLACIDUS_PORTAL_TEXTURE, fill.textures().texture1().texture());
		}
		// Through a nether portal the vanilla background stays; other trips get the vanilla screen.
		assertSame(RenderPipelines.GUI, draw(assertInstanceOf(GlacidusPortalScreen.class, travel(glacidus, Level.NETHER))).pipeline());
		assertEquals(LevelLoadingScreen.class, travel(Level.OVERWORLD, Level.END).getClass());
	}

	@Test
	void lightTextureTakesTheGlacidusColourByHeight()
	{
		mc.setLevel(null);
		mc.setLevel(ClientRenderingTest.level(GlacidusDimensions.glacidusKey()));
		// Sampled around 2 below the camera: core, underground, surface.
		assertEquals(List.of(0.6, 0.3, 0.2), lightmapAt(4));
		assertEquals(List.of(0.2, 0.15, 0.25), lightmapAt(50));
		assertEquals(List.of(0.1, 0.05, 0.15), lightmapAt(150));
		enterLevel();
		// Back in the overworld at the same height, the light texture is plain white again.
		assertEquals(List.of(1.0, 1.0, 1.0), lightmapAt(150));
	}

	static List<Double> lightmapAt(double y)
	{
		// Places the main camera at the given height with no turn, then rebuilds the light texture
		// at partial tick 0.
		mc.gameRenderer.getMainCamera().setup(new Vec3(0, y, 0), 0.0F, 0.0F);
		mc.gameRenderer.lightTexture().updateLightTexture(0.0F);
		Vector3f c = mc.gameRenderer.lightTexture().color;
		// Rounding to three decimal places lets the colours be compared to exact lists.
		return List.of(Math.round(c.x * 1000) / 1000.0, Math.round(c.y * 1000) / 1000.0, Math.round(c.z * 1000) / 1000.0);
	}

	static ClientLevel enterLevel()
	{
		mc.setLevel(null);
		mc.setLevel(ClientRenderingTest.level(Level.OVERWORLD));
		// Clearing the particles lets each test count only the particles it causes.
		mc.particleEngine.particles.clear();
		return mc.level;
	}

	@Test
	void boosterTicksAndBlastsAuraParticles()
	{
		ClientLevel level = enterLevel();
		BlockPos pos = new BlockPos(2, 150, 2);
		level.setBlock(pos, GlacidusBlocks.glacidus_booster.defaultBlockState(), 3);
		mc.tick();
		// One tick with a booster in the level spawns 6 aura particles.
		assertEquals(6, mc.particleEngine.particles.size());
		assertTrue(mc.particleEngine.particles.stream().allMatch(BoosterAuraParticle.class::isInstance));

		((BoosterBlockEntity) level.getBlockEntity(pos)).playBlastParticle();
		// A blast adds 100 particles to the 6 already there.
		assertEquals(106, mc.particleEngine.particles.size());
	}

	@Test
	void auraRisesFasterEachTickAndDies()
	{
		enterLevel().addParticle(GlacidusParticles.BOOSTER_AURA, 0.5, 100, 0.5, 0, 0, 0);
		Particle aura = mc.particleEngine.particles.get(0);
		// The bottom of the bounding box tracks the particle's height.
		double y0 = aura.getBoundingBox().minY;
		mc.tick();
		double y1 = aura.getBoundingBox().minY;
		mc.tick();
		// Rises by 0.02 to 0.04 at first, 8% faster each tick.
		assertTrue(y1 - y0 > 0.019 && y1 - y0 < 0.041);
		// With y1 − y0 = 0.03, the next step would be 0.0324.
		assertEquals(1.08, (aura.getBoundingBox().minY - y1) / (y1 - y0), 1.0E-6);
		// The longest lifetime is 49 ticks.
		for (int tick = 2; tick < 51; tick++)
			mc.tick();
		assertTrue(mc.particleEngine.particles.isEmpty());
	}

	@Test
	void auraQuadIsTiltedFullBrightAndTranslucent()
	{
		enterLevel().addParticle(GlacidusParticles.BOOSTER_AURA, 0.5, 100, 0.5, 0, 0, 0);
		Camera camera = new Camera();
		// The camera stands 5.5 blocks north of the particle, so the quad's position relative to
		// the camera has z 5.5.
		camera.setup(new Vec3(0.5, 100, -5), 0.0F, 0.0F);
		QuadParticleRenderState state = new QuadParticleRenderState();
		((SingleQuadParticle) mc.particleEngine.particles.get(0)).extract(state, camera, 0.0F);

		QuadParticleRenderState.Quad quad = state.quads.get(0);
		assertEquals(SingleQuadParticle.Layer.TRANSLUCENT, quad.layer());
		// This is the packed light value for full block and sky light.
		assertEquals(15728880, quad.light());
		assertEquals(5.5F, quad.pos().z, 1.0E-4F);
		// Turned to the camera's yaw, then rolled and tilted; nearly opaque at birth (1 - 2^-5).
		assertNotEquals(camera.rotation(), quad.rotation());
		// The alpha is the top byte of the packed colour, here about 248 of 255.
		assertEquals(0.97F, (quad.color() >>> 24) / 255.0F, 0.01F);
	}

	@Test
	void musicDimsToATenthAndFadesBack()
	{
		enterLevel();
		EukeiteAbility.Client.dimMusic(60.0F);
		ticks(10);
		// The music volume drops by a factor of 0.95 each tick, so after 10 ticks it is 0.95^10 ≈
		// 0.599.
		assertEquals(Math.pow(0.95, 10), volume(), 1.0E-4);
		ticks(40);
		// After 50 ticks 0.95^50 ≈ 0.077 would be below 0.1, so the volume holds at a tenth.
		assertEquals(0.1F, volume(), 1.0E-6F);
		// A zero duration ends the dip on the next tick; the music then fades back over 48 ticks.
		GlacidusMusicDimmer.dimMusic(0.0F);
		ticks(48);
		assertTrue(volume() < 1.0F);
		// The 49th tick after the zero-length dip brings the music back to full volume.
		ticks(1);
		assertEquals(1.0F, volume());
		// Leaving the level restores full volume at once.
		EukeiteAbility.Client.dimMusic(60.0F);
		ticks(10);
		mc.setLevel(null);
		ticks(1);
		assertEquals(1.0F, volume());
	}

	static void ticks(int n)
	{
		for (int i = 0; i < n; i++)
			mc.tick();
	}

	static float volume()
	{
		return mc.getSoundManager().getVolume(SoundSource.MUSIC);
	}

	@Test
	void glaciumHasItsFluidModelAndClientLook()
	{
		// The still and flowing glacium fluids share one model, with separate still and flowing
		// textures.
		FluidModel.Unbaked model = mc.fluidModels.get(GlacidusFluids.GLACIUM.get());
		assertEquals(new Material(Glacidus.locate("block/glacium_still")), model.stillMaterial());
		assertEquals(new Material(Glacidus.locate("block/glacium_flow")), model.flowingMaterial());
		assertSame(model, mc.fluidModels.get(GlacidusFluids.FLOWING_GLACIUM.get()));
		assertSame(GlaciumFluid.CLIENT_EXTENSION, IClientFluidTypeExtensions.of(GlacidusFluids.Types.GLACIUM_TYPE.get()));
	}
}
