/*
 * Tests the mod's client renderers by running their submit step into a fresh SubmitNodeCollector
 * and asserting on the recorded submits: textures, render type names, draw order, model part poses
 * and vertex counts. Setup runs once per class. It caches the Minecraft instance and an overworld
 * client level, which the entity and block-entity helpers share. The block helper writes into that
 * shared level, and the two block tests place at different positions in it. textures() reduces
 * each submit to its "Sampler0" texture, so expected lists read in draw order.
 */
package com.zalrovia.glacidus.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.zalrovia.glacidus.Glacidus;
import com.zalrovia.glacidus.client.render.GlacidusSkyRenderer;
import com.zalrovia.glacidus.client.render.block_entity.GlacidusChestRenderer;
import com.zalrovia.glacidus.client.render.block_entity.GlacidusPortalRenderer;
import com.zalrovia.glacidus.client.render.entity.PorcaliRenderer;
import com.zalrovia.glacidus.client.render.entity.layer.TextureRenderLayer;
import com.zalrovia.glacidus.client.render.entity.state.PorcaliRenderState;
import com.zalrovia.glacidus.client.render.model.PorcaliModel;
import com.zalrovia.glacidus.entity.animal.MerialcesEntity;
import com.zalrovia.glacidus.entity.animal.PorcaliEntity;
import com.zalrovia.glacidus.entity.hostile.DropSpiderEntity;
import com.zalrovia.glacidus.entity.hostile.FrigispitorEntity;
import com.zalrovia.glacidus.registry.GlacidusBlocks;
import com.zalrovia.glacidus.registry.GlacidusDimensions;
import com.zalrovia.glacidus.registry.GlacidusEntityTypes;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ChestModel;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.SubmitNodeCollector.Submit;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.Mth;
import net.minecraft.world.attribute.EnvironmentAttributeMap;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.TheEndPortalBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import standin.Launcher;

class ClientRenderingTest
{
	/**
	 * Dimension type for every client level except Glacidus. It names the overworld skybox, which
	 * the final sky assertion relies on to get the game's own sky.
	 */
	static final DimensionType PLAIN = new DimensionType(true, false, false, false, 1.0, -64, 384, 384, null, 0.0F, null, DimensionType.Skybox.OVERWORLD, null, EnvironmentAttributeMap.builder().build(), null, Optional.empty());
	/**
	 * Both fields are set once in load() and read by every test and helper.
	 */
	static Minecraft mc;
	static ClientLevel level;

	@BeforeAll
	static void load()
	{
		// Runs before anything here reads the game instance, the dispatchers or the mod's
		// registries.
		Launcher.load(Dist.CLIENT);
		mc = Minecraft.getInstance();
		level = level(Level.OVERWORLD);
	}

	/** A client level; Glacidus gets the dimension type that the mod's own bootstrap builds. */
	static ClientLevel level(ResourceKey<Level> dimension)
	{
		// Only the Glacidus key gets its type by running the mod's bootstrap into a fresh registry
		// set and looking up GLACIDUS's type key; both lookups throw if the bootstrap did not
		// register it. Every other key gets PLAIN.
		DimensionType type = dimension != GlacidusDimensions.glacidusKey() ? PLAIN : new RegistrySetBuilder().add(Registries.DIMENSION_TYPE, GlacidusDimensions::bootstrapDimType).build(null)
				.lookupOrThrow(Registries.DIMENSION_TYPE).getOrThrow(GlacidusDimensions.GLACIDUS.getType().getKey()).value();
		return new ClientLevel(dimension, type, pos -> null);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	static List<Submit> submit(Entity entity)
	{
		// Raw types let the renderer, whose generic types are unknown here, accept this entity and
		// its own render state.
		EntityRenderer renderer = mc.getEntityRenderDispatcher().getRenderer(entity);
		SubmitNodeCollector collector = new SubmitNodeCollector();
		// Partial tick 0, an identity pose stack and a default camera state. Everything the
		// renderer and its layers submit lands in this collector in call order.
		renderer.submit(renderer.createRenderState(entity, 0.0F), new PoseStack(), collector, new CameraRenderState());
		return collector.submits;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	static List<Submit> submit(BlockPos pos, BlockState state, Class<?> rendererClass)
	{
		// The block entity must exist before the renderer is looked up, so the state is placed
		// first and its block entity read back from the same position.
		level.setBlock(pos, state, 3);
		BlockEntity blockEntity = level.getBlockEntity(pos);
		BlockEntityRenderer renderer = mc.getBlockEntityRenderDispatcher().getRenderer(blockEntity);
		// Checked before use, so a wrong renderer fails here rather than deeper inside extract or
		// submit.
		assertInstanceOf(rendererClass, renderer);
		BlockEntityRenderState renderState = renderer.createRenderState();
		// Extraction fills the state the renderer created, at partial tick 0 with the camera at
		// the origin; submit then draws only from that state.
		renderer.extractRenderState(blockEntity, renderState, 0.0F, Vec3.ZERO, null);
		SubmitNodeCollector collector = new SubmitNodeCollector();
		renderer.submit(renderState, new PoseStack(), collector, new CameraRenderState());
		return collector.submits;
	}

	static List<Identifier> textures(List<Submit> submits)
	{
		// A submit whose render type has no "Sampler0" entry maps to null in the list, and the
		// list keeps those nulls.
		return submits.stream().map(s -> s.renderType().setup().textures().get("Sampler0")).toList();
	}

	static Identifier tex(String path)
	{
		// For example, tex("porcali/saddle") gives the mod's textures/entity/porcali/saddle.png.
		return Glacidus.locate("textures/entity/" + path + ".png");
	}

	@Test
	void porcaliDrawsBodyThenSaddleThenGlow()
	{
		PorcaliEntity porcali = new PorcaliEntity(GlacidusEntityTypes.PORCALI, level);
		assertInstanceOf(PorcaliRenderer.class, mc.getEntityRenderDispatcher().getRenderer(porcali));
		// With a saddle, the saddle layer submits between the body and the glow.
		porcali.setItemSlot(EquipmentSlot.SADDLE, new ItemStack(Items.SADDLE));
		List<Submit> saddled = submit(porcali);

		assertEquals(List.of(tex("porcali/porcali"), tex("porcali/saddle"), tex("porcali/porcali_glow")), textures(saddled));
		assertEquals(List.of("entity_cutout", "entity_cutout", "eyes"), saddled.stream().map(s -> s.renderType().name()).toList());
		// The body is drawn at order 0, and the saddle and glow layers at order 1.
		assertEquals(List.of(0, 1, 1), saddled.stream().map(Submit::order).toList());
		// The saddle has its own model: the mesh inflated.
		assertInstanceOf(PorcaliModel.class, saddled.get(1).model());
		assertNotSame(saddled.get(0).model(), saddled.get(1).model());

		porcali.setItemSlot(EquipmentSlot.SADDLE, ItemStack.EMPTY);
		// Emptying the slot drops only the saddle submit; body and glow keep their order.
		assertEquals(List.of(tex("porcali/porcali"), tex("porcali/porcali_glow")), textures(submit(porcali)));
	}

	@Test
	@SuppressWarnings({ "unchecked", "rawtypes" })
	void dynamicTextureLayerDrawsOnlyStatesWithATexture()
	{
		PorcaliEntity porcali = new PorcaliEntity(GlacidusEntityTypes.PORCALI, level);
		PorcaliRenderer parent = (PorcaliRenderer) mc.getEntityRenderDispatcher().getRenderer(porcali);
		// The predicate admits every state, and only the texture function filters: a baby yields
		// null and an adult yields the saddle texture.
		TextureRenderLayer layer = TextureRenderLayer.builder(parent, s -> true).texture(s -> ((PorcaliRenderState) s).isBaby ? null : tex("porcali/saddle")).build();
		SubmitNodeCollector collector = new SubmitNodeCollector();
		layer.submit(new PoseStack(), collector, 0, parent.createRenderState(porcali, 0.0F), 0.0F, 0.0F);
		porcali.setBaby(true);
		// The same collector receives both calls, so one recorded submit shows that the
		// null-texture call added nothing.
		layer.submit(new PoseStack(), collector, 0, parent.createRenderState(porcali, 0.0F), 0.0F, 0.0F);

		assertEquals(List.of(tex("porcali/saddle")), textures(collector.submits));
	}

	@Test
	void babyUsesTheHalfSizeMesh()
	{
		PorcaliEntity porcali = new PorcaliEntity(GlacidusEntityTypes.PORCALI, level);
		// The adult root is drawn at scale 1.
		assertEquals(1.0F, submit(porcali).get(0).parts().get("root").xScale());
		porcali.setBaby(true);
		PartPose babyRoot = submit(porcali).get(0).parts().get("root");
		// The baby root is drawn at half scale and lowered to y 12.
		assertEquals(0.5F, babyRoot.xScale());
		assertEquals(12.0F, babyRoot.y(), 1.0E-4F);
	}

	@Test
	void merialcesAntlersGlowTranslucent()
	{
		List<Submit> submits = submit(new MerialcesEntity(GlacidusEntityTypes.MERIALCES, level));
		assertEquals(List.of(tex("merialces/merialces"), tex("merialces/antler_glow")), textures(submits));
		// The antler glow, the second submit, uses the breeze eyes render type.
		assertEquals("breeze_eyes", submits.get(1).renderType().name());
		assertTrue(submits.get(0).parts().containsKey("left_antler"));
	}

	@Test
	void frigispitorHeadAndSpitterFollowTheLook()
	{
		FrigispitorEntity frigispitor = new FrigispitorEntity(GlacidusEntityTypes.FRIGISPITOR, level);
		// Magma selects the magma body and eye textures checked below.
		frigispitor.setMagma(true);
		frigispitor.setXRot(30.0F);
		List<Submit> submits = submit(frigispitor);

		assertEquals(List.of(tex("frigispitor/magma_frigispitor"), tex("frigispitor/magma_frigispitor_eyes")), textures(submits));
		Map<String, PartPose> parts = submits.get(0).parts();
		// Every model part is posed in the first submit, 11 in all.
		assertEquals(11, parts.size());
		// The head pitch equals the entity pitch in radians: 30 degrees gives about 0.5236.
		assertEquals(30.0F * Mth.DEG_TO_RAD, parts.get("head").xRot(), 1.0E-5F);
		// The spitter wobbles at most 0.02 rad around the head's pitch; the legs keep their tilt.
		assertEquals(parts.get("head").xRot(), parts.get("spitter").xRot(), 0.0201F);
		// The leg tilt is a fixed angle and does not follow the pitch.
		assertEquals(0.16929694F, parts.get("legs").xRot(), 1.0E-6F);
	}

	@Test
	void dropSpiderHangsWithLegsDrawnInAndAWeb()
	{
		DropSpiderEntity spider = new DropSpiderEntity(GlacidusEntityTypes.DROP_SPIDER, level);
		spider.setPos(0.5, 60, 0.5);
		// On the ground, only two submits are made, with the first right leg's roll negative.
		spider.setOnGround(true);
		List<Submit> grounded = submit(spider);
		assertEquals(2, grounded.size());
		assertTrue(grounded.get(0).parts().get("right_leg_0").zRot() < 0.0F);

		spider.setOnGround(false);
		// In the air with a web anchor ten blocks above, the legs roll the other way and a third
		// submit draws the web.
		spider.setWebPos(Optional.of(new BlockPos(0, 70, 0)));
		List<Submit> hanging = submit(spider);
		assertTrue(hanging.get(0).parts().get("right_leg_0").zRot() > 0.0F);
		// Then the web: two crossed strands and a cap.
		assertEquals(12, hanging.get(2).vertices().size());
	}

	@Test
	void portalDrawsItsFacesWithThePortalPipeline()
	{
		BlockPos pos = new BlockPos(0, 64, 0);
		Submit portal = submit(pos, GlacidusBlocks.glacidus_portal.defaultBlockState(), GlacidusPortalRenderer.class).get(0);

		assertSame(GlacidusRenderTypes.glacidusPortal(), portal.renderType());
		assertSame(GlacidusRenderPipelines.GLACIDUS_PORTAL, portal.renderType().setup().pipeline());
		assertEquals(Map.of("Sampler0", GlacidusPortalRenderer.GLACIDUS_SKY_TEXTURE, "Sampler1", GlacidusPortalRenderer.GLACIDUS_PORTAL_TEXTURE), portal.renderType().setup().textures());
		// Counts the faces the portal block entity itself reports as visible, so the check holds
		// whatever the neighbours are.
		long faces = Arrays.stream(Direction.values()).filter(((TheEndPortalBlockEntity) level.getBlockEntity(pos))::shouldRenderFace).count();
		// One quad of 4 vertices per visible face: 6 open faces give 24.
		assertEquals(4 * faces, portal.vertices().size());

		// The pipeline must be registered under its id and be the same instance the render type
		// uses.
		var pipeline = RenderPipelines.PIPELINES_BY_LOCATION.get(Glacidus.locate("pipeline/glacidus_portal"));
		assertSame(GlacidusRenderPipelines.GLACIDUS_PORTAL, pipeline);
		// The define and the two sampler names must match what the portal render type binds as
		// Sampler0 and Sampler1.
		assertEquals(Map.of("PORTAL_LAYERS", 15), pipeline.getShaderDefines());
		assertEquals(List.of("Sampler0", "Sampler1"), pipeline.getSamplers());
	}

	@Test
	void undergroundChestUsesItsOwnSprites()
	{
		// Facing east, at a position apart from the portal test's block in the shared level.
		BlockState chest = GlacidusBlocks.underground_chest.defaultBlockState().setValue(ChestBlock.FACING, Direction.EAST);
		Submit submit = submit(new BlockPos(4, 64, 0), chest, GlacidusChestRenderer.class).get(0);

		assertInstanceOf(ChestModel.class, submit.model());
		// The sprite comes from the mod's chest sprites but is drawn from the vanilla chest sheet
		// atlas.
		assertEquals(Glacidus.locate("entity/chest/underground"), submit.sprite().name());
		assertEquals(Sheets.CHEST_SHEET, submit.renderType().setup().textures().get("Sampler0"));
		// A freshly placed chest has its lid closed, at pitch 0.
		assertEquals(0.0F, submit.parts().get("lid").xRot(), 0.0F);
	}

	static List<Submit> renderLevel(ClientLevel level)
	{
		SubmitNodeCollector collector = new SubmitNodeCollector();
		// Renders the whole level at partial tick 0; only sky submits are expected here.
		mc.levelRenderer.renderLevel(level, 0.0F, new PoseStack(), collector);
		return collector.submits;
	}

	@Test
	void glacidusSkyIsTheSkyboxItsDimensionNames()
	{
		assertInstanceOf(GlacidusSkyRenderer.class, mc.levelRenderer.skyboxes.get(Glacidus.locate("glacidus_sky")));
		List<Submit> sky = renderLevel(level(GlacidusDimensions.glacidusKey()));
		// The Glacidus skybox makes six submits, one per cube face, each a single 4-vertex quad
		// with the sky texture.
		assertEquals(6, sky.size());
		for (Submit face : sky)
		{
			assertEquals(GlacidusPortalRenderer.GLACIDUS_SKY_TEXTURE, face.renderType().setup().textures().get("Sampler0"));
			assertEquals(4, face.vertices().size());
		}
		// A dimension naming no skybox keeps the game's own sky.
		assertEquals(List.of("sky"), renderLevel(level).stream().map(s -> s.renderType().name()).toList());
	}
}
