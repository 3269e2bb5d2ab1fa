// Stand-in, not the real game.
package net.minecraft.client.data.models;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.data.models.blockstates.*;
import net.minecraft.client.data.models.model.*;
import net.minecraft.client.renderer.block.dispatch.*;
import net.minecraft.core.Direction;
import net.minecraft.data.BlockFamily;
import net.minecraft.resources.Identifier;
import net.minecraft.util.random.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class BlockModelGenerators
{
	public final Consumer<BlockModelDefinitionGenerator> blockStateOutput;
	public final ItemModelOutput itemModelOutput;
	public final BiConsumer<Identifier, ModelInstance> modelOutput;

	/** Base blocks of families whose full block is made by another generator than a plain cube. */
	public static Map<Block, BlockStateGeneratorSupplier> FULL_BLOCK_MODEL_CUSTOM_GENERATORS = Map.of();

	public static final VariantMutator NOP = v -> v, X_ROT_270 = VariantMutator.X_ROT.withValue(270), Y_ROT_90 = VariantMutator.Y_ROT.withValue(90), Y_ROT_180 = VariantMutator.Y_ROT.withValue(180), Y_ROT_270 = VariantMutator.Y_ROT.withValue(270);
	public static final PropertyDispatch<VariantMutator> ROTATION_TORCH = PropertyDispatch.modify(BlockStateProperties.HORIZONTAL_FACING).select(Direction.EAST, NOP).select(Direction.SOUTH, Y_ROT_90).select(Direction.WEST, Y_ROT_180).select(Direction.NORTH, Y_ROT_270);
	public static final PropertyDispatch<VariantMutator> ROTATION_HORIZONTAL_FACING = PropertyDispatch.modify(BlockStateProperties.HORIZONTAL_FACING).select(Direction.EAST, Y_ROT_90).select(Direction.SOUTH, Y_ROT_180).select(Direction.WEST, Y_ROT_270).select(Direction.NORTH, NOP);
	private static final List<String> HORIZONTAL = List.of("north", "east", "south", "west");

	public BlockModelGenerators(Consumer<BlockModelDefinitionGenerator> blockStateOutput, ItemModelOutput itemModelOutput, BiConsumer<Identifier, ModelInstance> modelOutput)
	{
		this.blockStateOutput = blockStateOutput;
		this.itemModelOutput = itemModelOutput;
		this.modelOutput = modelOutput;
	}

	@FunctionalInterface
	public interface BlockStateGeneratorSupplier
	{
		BlockModelDefinitionGenerator create(Block block, Variant variant, TextureMapping textures, BiConsumer<Identifier, ModelInstance> modelOutput);
	}

	public static Variant plainModel(Identifier model) { return new Variant(model); }
	public static MultiVariant variant(Variant variant) { return variants(variant); }
	public static MultiVariant plainVariant(Identifier model) { return variant(plainModel(model)); }
	public static MultiVariant variants(Variant... variants) { WeightedList.Builder<Variant> list = WeightedList.builder(); for (Variant v : variants) list.add(v); return new MultiVariant(list.build()); }
	public static ConditionBuilder condition() { return new ConditionBuilder(); }
	public static MultiVariantGenerator createSimpleBlock(Block block, MultiVariant variant) { return MultiVariantGenerator.dispatch(block, variant); }
	public static BlockModelDefinitionGenerator createSlab(Block block, MultiVariant bottom, MultiVariant top, MultiVariant full) { return states(block, "type=bottom", bottom, "type=top", top, "type=double", full); }
	public static BlockModelDefinitionGenerator createMirroredCubeGenerator(Block block, Variant normal, TextureMapping textures, BiConsumer<Identifier, ModelInstance> modelOutput) { return createSimpleBlock(block, variants(normal, plainModel(ModelTemplates.CUBE_MIRRORED_ALL.create(block, textures, modelOutput)))); }

	/** The model turned by 0, 90, 180 and 270 degrees, drawn at random. */
	public static MultiVariant createRotatedVariants(Variant variant) { return variants(variant, variant.withYRot(90), variant.withYRot(180), variant.withYRot(270)); }

	private static MultiVariantGenerator states(Block block, Object... keysAndVariants)
	{
		Map<String, MultiVariant> map = new LinkedHashMap<>();
		for (int i = 0; i < keysAndVariants.length; i += 2)
			map.put((String) keysAndVariants[i], (MultiVariant) keysAndVariants[i + 1]);
		return MultiVariantGenerator.of(block, map);
	}

	private static MultiVariant rotated(Identifier model, int x, int y, boolean uvlock) { return variant(new Variant(model, x % 360, y % 360, uvlock && (x % 360 != 0 || y % 360 != 0))); }

	public void registerSimpleItemModel(Item item, Identifier model) { itemModelOutput.accept(item, ItemModelUtils.plainModel(model)); }
	public void registerSimpleItemModel(Block block, Identifier model) { registerSimpleItemModel(block.asItem(), model); }
	public void registerSimpleFlatItemModel(Block block) { registerSimpleItemModel(block.asItem(), createFlatItemModelWithBlockTexture(block.asItem(), block)); }
	public Identifier createFlatItemModel(Item item) { return ModelTemplates.FLAT_ITEM.create(item, TextureMapping.layered(TextureMapping.getItemTexture(item)), modelOutput); }
	public Identifier createFlatItemModelWithBlockTexture(Item item, Block block) { return createFlatItemModelWithBlockTexture(item, block, ""); }
	public Identifier createFlatItemModelWithBlockTexture(Item item, Block block, String suffix) { return ModelTemplates.FLAT_ITEM.create(item, TextureMapping.layered(TextureMapping.getBlockTexture(block, suffix)), modelOutput); }

	public void createTrivialCube(Block block) { blockStateOutput.accept(createSimpleBlock(block, plainVariant(TexturedModel.CUBE.create(block, modelOutput)))); }
	public void createParticleOnlyBlock(Block block) { createParticleOnlyBlock(block, block); }
	public void createParticleOnlyBlock(Block block, Block particle) { blockStateOutput.accept(createSimpleBlock(block, plainVariant(ModelTemplates.PARTICLE_ONLY.create(block, TextureMapping.particle(particle), modelOutput)))); }
	public void createCraftingTableLike(Block block, Block bottom, BiFunction<Block, Block, TextureMapping> textures) { blockStateOutput.accept(createSimpleBlock(block, plainVariant(ModelTemplates.CUBE.create(block, textures.apply(block, bottom), modelOutput)))); }
	public void createCrossBlock(Block block, PlantType type) { blockStateOutput.accept(createSimpleBlock(block, plainVariant(type.cross.create(block, type.crossTextures(block, ""), modelOutput)))); }

	public void createPlantWithDefaultItem(Block block, Block pot, PlantType type)
	{
		registerSimpleItemModel(block.asItem(), type.itemModel(this, block));
		createCrossBlock(block, type);
		TextureMapping plant = type.crossTextures(block, "").put(TextureSlot.PLANT, TextureMapping.getBlockTexture(block));
		blockStateOutput.accept(createSimpleBlock(pot, plainVariant(type.pot.create(pot, plant, modelOutput))));
	}

	/** Upper and lower halves each a cross of their own texture; the item shows the upper one. */
	public void createDoublePlantWithDefaultItem(Block block, PlantType type)
	{
		registerSimpleItemModel(block.asItem(), createFlatItemModelWithBlockTexture(block.asItem(), block, "_top"));
		Identifier top = type.cross.createWithSuffix(block, "_top", type.crossTextures(block, "_top"), modelOutput);
		Identifier bottom = type.cross.createWithSuffix(block, "_bottom", type.crossTextures(block, "_bottom"), modelOutput);
		blockStateOutput.accept(states(block, "half=lower", plainVariant(bottom), "half=upper", plainVariant(top)));
	}

	public void createRotatedMirroredVariantBlock(Block block)
	{
		TextureMapping textures = TextureMapping.cube(block);
		Variant normal = plainModel(ModelTemplates.CUBE_ALL.create(block, textures, modelOutput)), mirrored = plainModel(ModelTemplates.CUBE_MIRRORED_ALL.create(block, textures, modelOutput));
		blockStateOutput.accept(createSimpleBlock(block, variants(normal, mirrored, normal.withYRot(90), mirrored.withYRot(90), normal.withYRot(180), mirrored.withYRot(180), normal.withYRot(270), mirrored.withYRot(270))));
	}

	public void createGrassLikeBlock(Block block, MultiVariant normal, MultiVariant snowy) { blockStateOutput.accept(states(block, "snowy=false", normal, "snowy=true", snowy)); }

	/** Drawn by the chest renderer with the given texture; the model only gives the particle. */
	public void createChest(Block block, Block particle, Identifier texture, boolean useGuiRenderer)
	{
		Identifier model = ModelTemplates.PARTICLE_ONLY.create(block, TextureMapping.particle(particle), modelOutput);
		blockStateOutput.accept(createSimpleBlock(block, plainVariant(model)));
		itemModelOutput.accept(block.asItem(), ItemModelUtils.specialModel(model, Map.of("type", "minecraft:chest", "texture", texture)));
	}

	/** One face per direction, each shown when that side is set. */
	public void createMultiface(Block block)
	{
		Identifier model = ModelLocationUtils.getModelLocation(block);
		MultiPartGenerator parts = MultiPartGenerator.multiPart(block);
		int[][] rotations = { { 90, 0 }, { 270, 0 }, { 0, 0 }, { 0, 180 }, { 0, 270 }, { 0, 90 } };
		for (Direction dir : Direction.values())
			parts.with(condition().term(dir.getSerializedName(), "true"), rotated(model, rotations[dir.ordinal()][0], rotations[dir.ordinal()][1], true));
		blockStateOutput.accept(parts);
		registerSimpleFlatItemModel(block);
	}

	public WoodProvider woodProvider(Block log) { return new WoodProvider(TextureMapping.logColumn(log)); }

	public BlockFamilyProvider family(Block base) { return new BlockFamilyProvider(base); }

	private void axisStates(Block block, Identifier vertical, Identifier horizontal) { blockStateOutput.accept(states(block, "axis=y", plainVariant(vertical), "axis=z", rotated(horizontal, 90, 0, false), "axis=x", rotated(horizontal, 90, 90, false))); }

	public class WoodProvider
	{
		private final TextureMapping textures;

		WoodProvider(TextureMapping textures) { this.textures = textures; }

		/** The log's side on every face. */
		public WoodProvider wood(Block wood) { Identifier model = ModelTemplates.CUBE_COLUMN.create(wood, TextureMapping.column(textures.get(TextureSlot.SIDE), textures.get(TextureSlot.SIDE)), modelOutput); axisStates(wood, model, model); return this; }
		public WoodProvider logWithHorizontal(Block log) { axisStates(log, ModelTemplates.CUBE_COLUMN.create(log, textures, modelOutput), ModelTemplates.CUBE_COLUMN_HORIZONTAL.create(log, textures, modelOutput)); return this; }
	}

	/** The family's base block as a cube, and its variants with the base's texture. */
	public class BlockFamilyProvider
	{
		private final TextureMapping textures;
		private final Identifier fullBlock;

		BlockFamilyProvider(Block base)
		{
			// This is always a plain cube mapping here; the game first takes the block's textured
			// model from a table, so some families get separate top and bottom textures.
			textures = TextureMapping.cube(base);
			Variant full = plainModel(ModelTemplates.CUBE_ALL.create(base, textures, modelOutput));
			BlockStateGeneratorSupplier custom = FULL_BLOCK_MODEL_CUSTOM_GENERATORS.get(base);
			blockStateOutput.accept(custom != null ? custom.create(base, full, textures, modelOutput) : createSimpleBlock(base, variant(full)));
			fullBlock = full.model();
		}

		public BlockFamilyProvider generateFor(BlockFamily family)
		{
			family.getVariants().forEach((variant, block) ->
			{
				// Only these variants get models here and the rest are passed over; the game also
				// has generators for others, such as signs.
				switch (variant)
				{
					case BUTTON ->
					{
						Identifier up = create(ModelTemplates.BUTTON, block), down = create(ModelTemplates.BUTTON_PRESSED, block);
						registerSimpleItemModel(block, create(ModelTemplates.BUTTON_INVENTORY, block));
						// Lying on the floor, tipped a quarter onto a wall (texture kept upright) or turned over onto the ceiling.
						dispatch(block, s ->
						{
							int x = List.of("floor", "wall", "ceiling").indexOf(s.get("face")) * 90;
							return rotated(s.get("powered").equals("true") ? down : up, x, turn(s.get("facing")) + (x == 180 ? 180 : 0), x == 90);
						}, "face=floor|wall|ceiling", "facing=north|east|south|west", "powered=false|true");
					}
					case DOOR ->
					{
						registerSimpleItemModel(block.asItem(), createFlatItemModel(block.asItem()));
						Map<String, Identifier> models = new LinkedHashMap<>();
						// The models stand a quarter back from the facing; opening swings a left hinge a quarter on, a right one a quarter back.
						dispatch(block, s ->
						{
							String half = s.get("half").equals("lower") ? "bottom" : "top", hinge = s.get("hinge");
							boolean open = s.get("open").equals("true");
							Identifier model = models.computeIfAbsent(half + hinge + open, k -> ModelTemplates.door(half, hinge, open).create(block, TextureMapping.door(block), modelOutput));
							return rotated(model, 0, turn(s.get("facing")) + 270 + (open ? hinge.equals("left") ? 90 : 270 : 0), false);
						}, "facing=north|east|south|west", "half=lower|upper", "hinge=left|right", "open=false|true");
					}
					case FENCE -> sides(block, MultiPartGenerator.multiPart(block).with(plainVariant(create(ModelTemplates.FENCE_POST, block))), ModelTemplates.FENCE_INVENTORY, "true", ModelTemplates.FENCE_SIDE);
					case FENCE_GATE ->
					{
						Map<String, Identifier> models = Map.of("falsefalse", create(ModelTemplates.FENCE_GATE_CLOSED, block), "falsetrue", create(ModelTemplates.FENCE_GATE_OPEN, block), "truefalse", create(ModelTemplates.FENCE_GATE_WALL_CLOSED, block), "truetrue", create(ModelTemplates.FENCE_GATE_WALL_OPEN, block));
						// The models face south: each facing turns them a half more.
						dispatch(block, s -> rotated(models.get(s.get("in_wall") + s.get("open")), 0, turn(s.get("facing")) + 180, true), "facing=north|east|south|west", "in_wall=false|true", "open=false|true");
					}
					case PRESSURE_PLATE -> blockStateOutput.accept(states(block, "powered=false", plainVariant(create(ModelTemplates.PRESSURE_PLATE_UP, block)), "powered=true", plainVariant(create(ModelTemplates.PRESSURE_PLATE_DOWN, block))));
					case SLAB -> blockStateOutput.accept(createSlab(block, plainVariant(create(ModelTemplates.SLAB_BOTTOM, block)), plainVariant(create(ModelTemplates.SLAB_TOP, block)), plainVariant(fullBlock)));
					case STAIRS ->
					{
						Identifier straight = create(ModelTemplates.STAIRS_STRAIGHT, block), inner = create(ModelTemplates.STAIRS_INNER, block), outer = create(ModelTemplates.STAIRS_OUTER, block);
						// The models climb a quarter back from the facing; upside-down stairs are turned over. Left corners
						// turn a quarter back on the floor, right ones a quarter on in the ceiling.
						dispatch(block, s ->
						{
							String shape = s.get("shape");
							boolean top = s.get("half").equals("top");
							int corner = top ? shape.endsWith("right") ? 90 : 0 : shape.endsWith("left") ? 270 : 0;
							return rotated(shape.startsWith("inner") ? inner : shape.startsWith("outer") ? outer : straight, top ? 180 : 0, turn(s.get("facing")) + 270 + corner, true);
						}, "facing=north|east|south|west", "half=bottom|top", "shape=straight|inner_left|inner_right|outer_left|outer_right");
					}
					case TRAPDOOR ->
					{
						TextureMapping own = TextureMapping.defaultTexture(block);
						Identifier top = ModelTemplates.TRAPDOOR_TOP.create(block, own, modelOutput), bottom = ModelTemplates.TRAPDOOR_BOTTOM.create(block, own, modelOutput), opened = ModelTemplates.TRAPDOOR_OPEN.create(block, own, modelOutput);
						// An open trapdoor of the top half is the open model turned over.
						dispatch(block, s ->
						{
							boolean open = s.get("open").equals("true"), upper = s.get("half").equals("top");
							int over = open && upper ? 180 : 0;
							return rotated(open ? opened : upper ? top : bottom, over, turn(s.get("facing")) + over, false);
						}, "facing=north|east|south|west", "half=bottom|top", "open=false|true");
						registerSimpleItemModel(block, bottom);
					}
					case WALL -> sides(block, sides(block, MultiPartGenerator.multiPart(block).with(condition().term("up", "true"), plainVariant(create(ModelTemplates.WALL_POST, block))), null, "low", ModelTemplates.WALL_LOW_SIDE), ModelTemplates.WALL_INVENTORY, "tall", ModelTemplates.WALL_TALL_SIDE);
				}
			});
			return this;
		}

		private Identifier create(ModelTemplate template, Block block) { return template.create(block, textures, modelOutput); }

		/** A side part per horizontal direction set to the value; with an inventory template, the item and the finished state. */
		private MultiPartGenerator sides(Block block, MultiPartGenerator parts, ModelTemplate inventory, String value, ModelTemplate side)
		{
			Identifier model = create(side, block);
			for (int i = 0; i < 4; ++i)
				parts.with(condition().term(HORIZONTAL.get(i), value), rotated(model, 0, i * 90, true));
			if (inventory != null)
			{
				blockStateOutput.accept(parts);
				registerSimpleItemModel(block, create(inventory, block));
			}
			return parts;
		}
	}

	private static int turn(String facing) { return HORIZONTAL.indexOf(facing) * 90; }

	/** Every combination of the properties' values ("name=a|b"), each with its variant of the values by name. */
	private void dispatch(Block block, Function<Map<String, String>, MultiVariant> variant, String... properties)
	{
		Map<String, MultiVariant> map = new LinkedHashMap<>();
		int count = 1;
		for (String property : properties)
			count *= property.split("[=|]").length - 1;
		for (int n = 0; n < count; ++n)
		{
			var values = new LinkedHashMap<String, String>();
			for (int i = properties.length - 1, rest = n; i >= 0; --i)
			{
				String[] split = properties[i].split("[=|]");
				values.putFirst(split[0], split[1 + rest % (split.length - 1)]);
				rest /= split.length - 1;
			}
			StringJoiner key = new StringJoiner(",");
			values.forEach((name, value) -> key.add(name + "=" + value));
			map.put(key.toString(), variant.apply(values));
		}
		blockStateOutput.accept(MultiVariantGenerator.of(block, map));
	}

	public enum PlantType
	{
		/**
		 * TINTED is built here exactly like NOT_TINTED, with the plain cross and pot templates;
		 * the game gives it the tinted templates, so its models take a colour tint.
		 */
		TINTED(ModelTemplates.CROSS, ModelTemplates.FLOWER_POT_CROSS, false), NOT_TINTED(ModelTemplates.CROSS, ModelTemplates.FLOWER_POT_CROSS, false), EMISSIVE_NOT_TINTED(ModelTemplates.CROSS_EMISSIVE, ModelTemplates.FLOWER_POT_CROSS_EMISSIVE, true);

		final ModelTemplate cross, pot;
		private final boolean emissive;

		PlantType(ModelTemplate cross, ModelTemplate pot, boolean emissive) { this.cross = cross; this.pot = pot; this.emissive = emissive; }

		TextureMapping crossTextures(Block block, String suffix)
		{
			TextureMapping textures = new TextureMapping().put(TextureSlot.CROSS, TextureMapping.getBlockTexture(block, suffix));
			return emissive ? textures.put(TextureSlot.CROSS_EMISSIVE, TextureMapping.getBlockTexture(block, suffix + "_emissive")) : textures;
		}

		/** Flat, with the glowing texture as a second layer for emissive plants. */
		Identifier itemModel(BlockModelGenerators generators, Block block)
		{
			if (!emissive)
				return generators.createFlatItemModelWithBlockTexture(block.asItem(), block);
			return ModelTemplates.TWO_LAYERED_ITEM.create(block.asItem(), TextureMapping.layered(TextureMapping.getBlockTexture(block), TextureMapping.getBlockTexture(block, "_emissive")), generators.modelOutput);
		}
	}
}
