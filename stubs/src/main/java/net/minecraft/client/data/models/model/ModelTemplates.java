// Stand-in, not the real game.
package net.minecraft.client.data.models.model;

import java.util.Optional;
import net.minecraft.resources.Identifier;

public class ModelTemplates
{
	public static final ModelTemplate CUBE_ALL = create("cube_all", TextureSlot.ALL), CUBE_MIRRORED_ALL = create("cube_mirrored_all", "_mirrored", TextureSlot.ALL), CUBE = create("cube", TextureSlot.PARTICLE, TextureSlot.NORTH, TextureSlot.SOUTH, TextureSlot.EAST, TextureSlot.WEST, TextureSlot.UP, TextureSlot.DOWN), CUBE_COLUMN = create("cube_column", TextureSlot.END, TextureSlot.SIDE), CUBE_COLUMN_HORIZONTAL = create("cube_column_horizontal", "_horizontal", TextureSlot.END, TextureSlot.SIDE), CUBE_BOTTOM_TOP = create("cube_bottom_top", TextureSlot.TOP, TextureSlot.BOTTOM, TextureSlot.SIDE), LEAVES = create("leaves", TextureSlot.ALL);
	public static final ModelTemplate CROSS = create("cross", TextureSlot.CROSS), CROSS_EMISSIVE = create("cross_emissive", TextureSlot.CROSS, TextureSlot.CROSS_EMISSIVE), FLOWER_POT_CROSS = create("flower_pot_cross", TextureSlot.PLANT), FLOWER_POT_CROSS_EMISSIVE = create("flower_pot_cross_emissive", TextureSlot.PLANT, TextureSlot.CROSS_EMISSIVE);
	public static final ModelTemplate REDSTONE_TORCH = create("template_redstone_torch", TextureSlot.TORCH), REDSTONE_WALL_TORCH = create("template_redstone_torch_wall", TextureSlot.TORCH), PARTICLE_ONLY = create(TextureSlot.PARTICLE);
	public static final ModelTemplate SLAB_BOTTOM = create("slab", TextureSlot.BOTTOM, TextureSlot.TOP, TextureSlot.SIDE), SLAB_TOP = create("slab_top", "_top", TextureSlot.BOTTOM, TextureSlot.TOP, TextureSlot.SIDE);
	public static final ModelTemplate STAIRS_STRAIGHT = create("stairs", TextureSlot.BOTTOM, TextureSlot.TOP, TextureSlot.SIDE), STAIRS_INNER = create("inner_stairs", "_inner", TextureSlot.BOTTOM, TextureSlot.TOP, TextureSlot.SIDE), STAIRS_OUTER = create("outer_stairs", "_outer", TextureSlot.BOTTOM, TextureSlot.TOP, TextureSlot.SIDE);
	public static final ModelTemplate BUTTON = create("button", TextureSlot.TEXTURE), BUTTON_PRESSED = create("button_pressed", "_pressed", TextureSlot.TEXTURE), BUTTON_INVENTORY = create("button_inventory", "_inventory", TextureSlot.TEXTURE);
	public static final ModelTemplate FENCE_POST = create("fence_post", "_post", TextureSlot.TEXTURE), FENCE_SIDE = create("fence_side", "_side", TextureSlot.TEXTURE), FENCE_INVENTORY = create("fence_inventory", "_inventory", TextureSlot.TEXTURE);
	public static final ModelTemplate FENCE_GATE_CLOSED = create("template_fence_gate", TextureSlot.TEXTURE), FENCE_GATE_OPEN = create("template_fence_gate_open", "_open", TextureSlot.TEXTURE), FENCE_GATE_WALL_CLOSED = create("template_fence_gate_wall", "_wall", TextureSlot.TEXTURE), FENCE_GATE_WALL_OPEN = create("template_fence_gate_wall_open", "_wall_open", TextureSlot.TEXTURE);
	public static final ModelTemplate PRESSURE_PLATE_UP = create("pressure_plate_up", TextureSlot.TEXTURE), PRESSURE_PLATE_DOWN = create("pressure_plate_down", "_down", TextureSlot.TEXTURE);
	public static final ModelTemplate TRAPDOOR_TOP = create("template_orientable_trapdoor_top", "_top", TextureSlot.TEXTURE), TRAPDOOR_BOTTOM = create("template_orientable_trapdoor_bottom", "_bottom", TextureSlot.TEXTURE), TRAPDOOR_OPEN = create("template_orientable_trapdoor_open", "_open", TextureSlot.TEXTURE);
	public static final ModelTemplate WALL_POST = create("template_wall_post", "_post", TextureSlot.WALL), WALL_LOW_SIDE = create("template_wall_side", "_side", TextureSlot.WALL), WALL_TALL_SIDE = create("template_wall_side_tall", "_side_tall", TextureSlot.WALL), WALL_INVENTORY = create("wall_inventory", "_inventory", TextureSlot.WALL);
	public static final ModelTemplate FLAT_ITEM = createItem("generated", TextureSlot.LAYER0), FLAT_HANDHELD_ITEM = createItem("handheld", TextureSlot.LAYER0), TWO_LAYERED_ITEM = createItem("generated", TextureSlot.LAYER0, TextureSlot.LAYER1);

	/** Door models: bottom/top, left/right, closed/open. */
	public static ModelTemplate door(String half, String hinge, boolean open) { String name = "door_" + half + "_" + hinge + (open ? "_open" : ""); return create(name, name.substring(4), TextureSlot.TOP, TextureSlot.BOTTOM); }

	public static ModelTemplate create(TextureSlot... slots) { return new ModelTemplate(Optional.empty(), Optional.empty(), slots); }
	public static ModelTemplate create(String name, TextureSlot... slots) { return new ModelTemplate(Optional.of(Identifier.withDefaultNamespace("block/" + name)), Optional.empty(), slots); }
	private static ModelTemplate create(String name, String suffix, TextureSlot... slots) { return new ModelTemplate(Optional.of(Identifier.withDefaultNamespace("block/" + name)), Optional.of(suffix), slots); }
	private static ModelTemplate createItem(String name, TextureSlot... slots) { return new ModelTemplate(Optional.of(Identifier.withDefaultNamespace("item/" + name)), Optional.empty(), slots); }
}
