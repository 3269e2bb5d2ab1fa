/*
 * Builds every block of the mod while the block RegisterEvent runs, stores each in a public static
 * field, and for most blocks queues a block item in blockItems for later item registration. init
 * stores the event in a static field, and the register helpers read that field, so they work only
 * while init runs. The builders stone, ore, wood, plant and flower give families of blocks shared
 * strength, sound and map color. Each call starts from Properties.of(), so a tweak chained onto
 * one result affects only that block. Order inside init matters: stairs read their base block's
 * default state, copied properties read an earlier block, and pots need their plant built first.
 */
package com.zalrovia.glacidus.registry;

import com.zalrovia.glacidus.Glacidus;
import com.zalrovia.glacidus.block.BoosterBlock;
import com.zalrovia.glacidus.block.DeadLumiciaBlock;
import com.zalrovia.glacidus.block.GlacidusChestBlock;
import com.zalrovia.glacidus.block.GlacidusFlowerBlock;
import com.zalrovia.glacidus.block.GlacidusPortalBlock;
import com.zalrovia.glacidus.block.GrapeVineBlock;
import com.zalrovia.glacidus.block.LumiciaGrassBlock;
import com.zalrovia.glacidus.block.LumiciaTallGrassBlock;
import com.zalrovia.glacidus.block.RockFormationBlock;
import com.zalrovia.glacidus.block.util.GlacidusBlockSets;
import com.zalrovia.glacidus.block.util.GlacidusWoodTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.BiFunction;
import java.util.function.Function;

import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.StandingAndWallBlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.LadderBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TintedParticleLeavesBlock;
import net.minecraft.world.level.block.TorchBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.WallTorchBlock;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Block instances are static fields that stay null until init has run for the block registration
 * event. Each block with an item queues its block item in blockItems, which GlacidusItems registers.
 */
public class GlacidusBlocks
{
	// @formatter:off

	public static Block
	glacidus_portal, glacidus_portal_frame, glacidus_booster, glacium,
	frozen_antinatric_stone, frozen_antinatric_stone_stairs, frozen_antinatric_stone_slab, frozen_antinatric_stone_bricks, frozen_antinatric_stone_brick_stairs, frozen_antinatric_stone_brick_slab, frozen_antinatric_stone_brick_wall,
	thawed_antinatric_stone, thawed_antinatric_stone_stairs, thawed_antinatric_stone_slab, thawed_antinatric_stone_bricks, thawed_antinatric_stone_brick_stairs, thawed_antinatric_stone_brick_slab, thawed_antinatric_stone_brick_wall,
	frozen_smooth_antinatric_stone, frozen_smooth_antinatric_stone_slab,
	crysium_bulb, wall_crysium_bulb, crysium_deposit, crysium_block, eukeite_ore, glacidite_ore, opesium_ore, pulsation_ore,
	lumicia_grass_block, lumicia_dirt, short_lumicia_grass, tall_lumicia_grass, dead_lumicia_stalk, lumicia_sapling, lumicia_vine,
	crysial_flower, pulphorus_flower, solegia_flower, aurantiacus_flower, flavula_flower,
	potted_crysial_flower, potted_pulphorus_flower, potted_solegia_flower, potted_aurantiacus_flower, potted_flavula_flower, potted_dead_lumicia, potted_lumicia_sapling,
	underground_leaves, underground_log, underground_wood, stripped_underground_log, stripped_underground_wood, underground_planks,
	underground_stairs, underground_slab, underground_fence, underground_fence_gate, underground_door, underground_trapdoor, underground_pressure_plate, underground_button,
	underground_ladder, underground_bookshelf, underground_chest;

	/**
	 * Declared as RockFormationBlock rather than Block; the generic register returns the factory's
	 * own type, so no cast is needed.
	 */
	public static RockFormationBlock frozen_antinatric_formation;

	// @formatter:on

	/**
	 * Filled by init, then registered and emptied by GlacidusItems.
	 */
	public static List<BlockItem> blockItems = new ArrayList<>();

	/**
	 * Read by registerNoItem on every call, so the helpers must only run after init has stored the
	 * event here.
	 */
	private static RegisterEvent registryEvent;

	/**
	 * Runs once, when the block registry's RegisterEvent fires. Every field above is assigned here.
	 */
	public static void init(RegisterEvent event)
	{
		// Stored before any register call below, since each one registers through this event.
		registryEvent = event;
		// The wood type (and its block set) must exist before the fence gate uses it.
		GlacidusWoodTypes.init();

		// Unbreakable, without collision or drops; the portal frame is made from packed ice by the portal code.
		glacidus_portal = register("glacidus_portal", GlacidusPortalBlock::new, Properties.of().noCollision().strength(-1.0F, 3600000.0F).noLootTable().lightLevel(s -> 15).mapColor(MapColor.COLOR_LIGHT_BLUE));
		// strength with one argument uses the value for both hardness and resistance, so the frame
		// has 0.5 of each.
		glacidus_portal_frame = register("glacidus_portal_frame", Block::new, Properties.of().strength(0.5F).sound(SoundType.GLASS).mapColor(MapColor.ICE));
		// Without collision entities can pass into the booster; noOcclusion keeps neighbouring
		// faces drawn around it.
		glacidus_booster = register("glacidus_booster", BoosterBlock::new, Properties.of().noCollision().noOcclusion().strength(0.5F).sound(SoundType.GLASS).lightLevel(s -> 10));
		// No item is queued for the fluid's block, and GlacidusFluids.GLACIUM is resolved right
		// here, during block registration.
		glacium = registerNoItem("glacium", p -> new LiquidBlock(GlacidusFluids.GLACIUM.get(), p), Properties.of().noCollision().strength(100.0F).noLootTable().replaceable().lightLevel(s -> 10).mapColor(MapColor.COLOR_CYAN));

		// Hardness 1.5 and resistance 10 with the stone sound, as the old antinatric stone and bricks.
		frozen_antinatric_stone = register("frozen_antinatric_stone", Block::new, stone());
		// The stairs copy the base block's default state at construction, so
		// frozen_antinatric_stone must already be assigned on an earlier line; moved above it, the
		// field would still be null.
		frozen_antinatric_stone_stairs = register("frozen_antinatric_stone_stairs", p -> new StairBlock(frozen_antinatric_stone.defaultBlockState(), p), stone());
		frozen_antinatric_stone_slab = register("frozen_antinatric_stone_slab", SlabBlock::new, stone());
		frozen_antinatric_stone_bricks = register("frozen_antinatric_stone_bricks", Block::new, stone());
		// Brick stairs take the bricks, not the plain stone, as their base, so they must follow
		// the bricks line.
		frozen_antinatric_stone_brick_stairs = register("frozen_antinatric_stone_brick_stairs", p -> new StairBlock(frozen_antinatric_stone_bricks.defaultBlockState(), p), stone());
		frozen_antinatric_stone_brick_slab = register("frozen_antinatric_stone_brick_slab", SlabBlock::new, stone());
		// Walls and slabs need no base block, so only the stairs depend on line order here.
		frozen_antinatric_stone_brick_wall = register("frozen_antinatric_stone_brick_wall", WallBlock::new, stone());
		thawed_antinatric_stone = register("thawed_antinatric_stone", Block::new, stone());
		thawed_antinatric_stone_stairs = register("thawed_antinatric_stone_stairs", p -> new StairBlock(thawed_antinatric_stone.defaultBlockState(), p), stone());
		thawed_antinatric_stone_slab = register("thawed_antinatric_stone_slab", SlabBlock::new, stone());
		thawed_antinatric_stone_bricks = register("thawed_antinatric_stone_bricks", Block::new, stone());
		thawed_antinatric_stone_brick_stairs = register("thawed_antinatric_stone_brick_stairs", p -> new StairBlock(thawed_antinatric_stone_bricks.defaultBlockState(), p), stone());
		thawed_antinatric_stone_brick_slab = register("thawed_antinatric_stone_brick_slab", SlabBlock::new, stone());
		thawed_antinatric_stone_brick_wall = register("thawed_antinatric_stone_brick_wall", WallBlock::new, stone());
		frozen_smooth_antinatric_stone = register("frozen_smooth_antinatric_stone", Block::new, stone());
		frozen_smooth_antinatric_stone_slab = register("frozen_smooth_antinatric_stone_slab", SlabBlock::new, stone());
		// noOcclusion is chained onto a fresh stone() result, so only the formation stops hiding
		// its neighbours' faces.
		frozen_antinatric_formation = register("frozen_antinatric_formation", RockFormationBlock::new, stone().noOcclusion());

		// Light 15 with smoke particles only, as the old crysium torch; one item places either form.
		crysium_bulb = registerNoItem("crysium_bulb", p -> new TorchBlock(ParticleTypes.SMOKE, p), Properties.of().noCollision().instabreak().lightLevel(s -> 15).sound(SoundType.GLASS));
		// ofFullCopy takes over the standing bulb's light, sound and instabreak, so the wall form
		// matches it; crysium_bulb must be assigned first.
		wall_crysium_bulb = registerNoItem("wall_crysium_bulb", p -> new WallTorchBlock(ParticleTypes.SMOKE, p), Properties.ofFullCopy(crysium_bulb));
		// A single item serves both forms under the crysium_bulb id; Direction.DOWN, as for
		// torches, makes the standing form go on floors and the wall form on sides.
		blockItems.add(new StandingAndWallBlockItem(crysium_bulb, wall_crysium_bulb, Direction.DOWN, itemProps("crysium_bulb")));

		// Ores have hardness 3 and resistance 5, as the old ore blocks; the deposit glows with the glass sound.
		crysium_deposit = register("crysium_deposit", Block::new, Properties.of().strength(3.0F, 5.0F).sound(SoundType.GLASS).lightLevel(s -> 15).requiresCorrectToolForDrops());
		// Same properties as the deposit, written out again rather than copied.
		crysium_block = register("crysium_block", Block::new, Properties.of().strength(3.0F, 5.0F).sound(SoundType.GLASS).lightLevel(s -> 15).requiresCorrectToolForDrops());
		// The ores share ore(): hardness 3 and resistance 5 like the deposit, but with the stone
		// sound and no light.
		eukeite_ore = register("eukeite_ore", Block::new, ore());
		glacidite_ore = register("glacidite_ore", Block::new, ore());
		opesium_ore = register("opesium_ore", Block::new, ore());
		pulsation_ore = register("pulsation_ore", Block::new, ore());

		// randomTicks is needed for the grass block to receive random ticks at all.
		lumicia_grass_block = register("lumicia_grass_block", LumiciaGrassBlock::new, Properties.of().strength(0.6F).randomTicks().sound(SoundType.GRASS).mapColor(MapColor.COLOR_CYAN));
		lumicia_dirt = register("lumicia_dirt", Block::new, Properties.of().strength(0.5F).sound(SoundType.GRAVEL).mapColor(MapColor.DIRT));
		// replaceable lets placed blocks overwrite the grass instead of being refused.
		short_lumicia_grass = register("short_lumicia_grass", LumiciaTallGrassBlock::new, plant().replaceable());
		// DoubleHighBlockItem places both halves of the two-block plant.
		tall_lumicia_grass = register("tall_lumicia_grass", DoublePlantBlock::new, plant().replaceable(), DoubleHighBlockItem::new);
		dead_lumicia_stalk = register("dead_lumicia_stalk", DeadLumiciaBlock::new, plant().replaceable());
		// instabreak from plant() sets strength 0; the later strength(0.2F) replaces it, so the
		// vine takes a moment to break.
		lumicia_vine = register("lumicia_vine", GrapeVineBlock::new, plant().strength(0.2F).randomTicks().sound(SoundType.VINE).replaceable());

		// All five flowers use the same block class and properties, glowing at level 7.
		crysial_flower = register("crysial_flower", GlacidusFlowerBlock::new, flower());
		pulphorus_flower = register("pulphorus_flower", GlacidusFlowerBlock::new, flower());
		solegia_flower = register("solegia_flower", GlacidusFlowerBlock::new, flower());
		aurantiacus_flower = register("aurantiacus_flower", GlacidusFlowerBlock::new, flower());
		flavula_flower = register("flavula_flower", GlacidusFlowerBlock::new, flower());

		// Each pot is tied to the Block object passed in, so the flower must be built before its
		// pot.
		potted_crysial_flower = registerPot("potted_crysial_flower", crysial_flower);
		potted_pulphorus_flower = registerPot("potted_pulphorus_flower", pulphorus_flower);
		potted_solegia_flower = registerPot("potted_solegia_flower", solegia_flower);
		potted_aurantiacus_flower = registerPot("potted_aurantiacus_flower", aurantiacus_flower);
		potted_flavula_flower = registerPot("potted_flavula_flower", flavula_flower);
		// The dead stalk gets a pot too, though it is not a flower.
		potted_dead_lumicia = registerPot("potted_dead_lumicia", dead_lumicia_stalk);

		// Light level 6 and random ticks; noOcclusion lets blocks behind the leaves stay visible.
		underground_leaves = register("underground_leaves", p -> new TintedParticleLeavesBlock(0.01F, p), Properties.of().strength(0.2F).randomTicks().sound(SoundType.GRASS).noOcclusion().lightLevel(s -> 6).mapColor(MapColor.PLANT));
		// The four log and wood forms are RotatedPillarBlocks, so each can lie along any axis.
		underground_log = register("underground_log", RotatedPillarBlock::new, wood());
		underground_wood = register("underground_wood", RotatedPillarBlock::new, wood());
		stripped_underground_log = register("stripped_underground_log", RotatedPillarBlock::new, wood());
		stripped_underground_wood = register("stripped_underground_wood", RotatedPillarBlock::new, wood());
		// Two-argument strength overrides wood()'s 2.0 and 2.0, giving hardness 2 and resistance
		// 3.
		underground_planks = register("underground_planks", Block::new, wood().strength(2.0F, 3.0F));
		// Stairs and slab copy the planks' properties, so the planks must be assigned first.
		underground_stairs = register("underground_stairs", p -> new StairBlock(underground_planks.defaultBlockState(), p), Properties.ofFullCopy(underground_planks));
		underground_slab = register("underground_slab", SlabBlock::new, Properties.ofFullCopy(underground_planks));
		// Hardness 2 and resistance 5, as the old fence.
		underground_fence = register("underground_fence", FenceBlock::new, wood().strength(2.0F, 5.0F));
		// The wood type comes from GlacidusWoodTypes.init, called at the start of init.
		underground_fence_gate = register("underground_fence_gate", p -> new FenceGateBlock(GlacidusWoodTypes.UNDERGROUND, p), wood().strength(2.0F, 5.0F));
		// Hardness 3, as the old door.
		underground_door = register("underground_door", p -> new DoorBlock(GlacidusBlockSets.UNDERGROUND, p), wood().strength(3.0F).noOcclusion(), DoubleHighBlockItem::new);
		// The shared block set from GlacidusBlockSets gives door, trapdoor, plate and button
		// matching behaviour.
		underground_trapdoor = register("underground_trapdoor", p -> new TrapDoorBlock(GlacidusBlockSets.UNDERGROUND, p), wood().strength(3.0F).noOcclusion());
		underground_pressure_plate = register("underground_pressure_plate", p -> new PressurePlateBlock(GlacidusBlockSets.UNDERGROUND, p), wood().noCollision().strength(0.5F));
		// 30 is the number of ticks the button stays pressed, one and a half seconds.
		underground_button = register("underground_button", p -> new ButtonBlock(GlacidusBlockSets.UNDERGROUND, 30, p), wood().noCollision().strength(0.5F));
		// Built without wood(), so the ladder keeps the default map color and gets the ladder
		// sound.
		underground_ladder = register("underground_ladder", LadderBlock::new, Properties.of().strength(0.4F).sound(SoundType.LADDER).noOcclusion());
		// Hardness 2 and resistance 5, as the old bookshelf.
		underground_bookshelf = register("underground_bookshelf", Block::new, wood().strength(2.0F, 5.0F));
		// Hardness and resistance 2.5, overriding wood()'s 2.0.
		underground_chest = register("underground_chest", GlacidusChestBlock::new, wood().strength(2.5F));

		// Last: naming its trees loads GlacidusFeatures.Configured, whose giant tree config reads the
		// log, leaves and dirt fields above.
		lumicia_sapling = register("lumicia_sapling", p -> new SaplingBlock(new TreeGrower(Glacidus.find("lumicia"), Optional.of(GlacidusFeatures.Configured.HUGE_LUMICIA_TREE.getKey()), Optional.of(GlacidusFeatures.Configured.LUMICIA_TREE.getKey()), Optional.empty()), p), plant().randomTicks());
		// Must come after the sapling, which is only created on the line above.
		potted_lumicia_sapling = registerPot("potted_lumicia_sapling", lumicia_sapling);
	}

	private static Properties stone()
	{
		// requiresCorrectToolForDrops makes the block drop nothing unless mined with the proper
		// tool.
		return Properties.of().strength(1.5F, 10.0F).sound(SoundType.STONE).requiresCorrectToolForDrops().mapColor(MapColor.STONE);
	}

	private static Properties ore()
	{
		// Same rule as stone() with harder blocks; crysium deposit and block spell these values
		// out instead.
		return Properties.of().strength(3.0F, 5.0F).sound(SoundType.STONE).requiresCorrectToolForDrops().mapColor(MapColor.STONE);
	}

	private static Properties wood()
	{
		// One value sets hardness and resistance to 2; callers replace it by chaining their own
		// strength.
		return Properties.of().strength(2.0F).sound(SoundType.WOOD).mapColor(MapColor.WOOD);
	}

	private static Properties plant()
	{
		// No collision and instant breaking; flower(), the grasses, vines and sapling all start
		// from here.
		return Properties.of().noCollision().instabreak().sound(SoundType.GRASS).mapColor(MapColor.PLANT);
	}

	/**
	 * Flowers glow faintly, like their emissive models.
	 */
	private static Properties flower()
	{
		// Chaining on plant() is local to this call because plant() returns a new Properties each
		// time.
		return plant().lightLevel(s -> 7);
	}

	private static Block registerPot(String name, Block plant)
	{
		// Pots get no item. The cast holds because Blocks.FLOWER_POT is a FlowerPotBlock, and the
		// plant supplier returns the object passed in.
		return registerNoItem(name, p -> new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.FLOWER_POT, () -> plant, p), Properties.of().instabreak().noOcclusion());
	}

	private static <B extends Block> B register(String name, Function<Properties, B> blockFunc, Properties props)
	{
		// Uses the plain BlockItem constructor; only the double-high blocks pass another factory.
		return register(name, blockFunc, props, BlockItem::new);
	}

	/**
	 * The block item is built now, with its own id and the block's description, and registered
	 * later by GlacidusItems under the block's id.
	 */
	private static <B extends Block> B register(String name, Function<Properties, B> blockFunc, Properties props, BiFunction<Block, Item.Properties, BlockItem> itemFunc)
	{
		// Builds and registers the block first, since the item constructor needs the finished
		// block.
		B block = registerNoItem(name, blockFunc, props);
		// The item is only queued; GlacidusItems registers and empties blockItems later.
		blockItems.add(itemFunc.apply(block, itemProps(name)));
		return block;
	}

	/**
	 * The id has to be on the properties before the block is built, because Block reads it during
	 * construction.
	 */
	private static <B extends Block> B registerNoItem(String name, Function<Properties, B> blockFunc, Properties props)
	{
		// setId changes the passed properties in place and returns them, so the block is built
		// with its key already set.
		B block = blockFunc.apply(props.setId(ResourceKey.create(Registries.BLOCK, Glacidus.locate(name))));
		// The supplier hands back the block built above, so the registry and the static field hold
		// the same instance.
		registryEvent.register(Registries.BLOCK, Glacidus.locate(name), () -> block);
		return block;
	}

	private static Item.Properties itemProps(String name)
	{
		// Same name as the block, now under the item registry; useBlockDescriptionPrefix makes the
		// item take the block's translation key.
		return new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Glacidus.locate(name))).useBlockDescriptionPrefix();
	}
}
