// Stand-in, not the real game.
package net.minecraft.client.data.models.model;

public final class TextureSlot
{
	public static final TextureSlot ALL = create("all"), TEXTURE = create("texture", ALL), PARTICLE = create("particle", TEXTURE), END = create("end", ALL), BOTTOM = create("bottom", END), TOP = create("top", END), SIDE = create("side", ALL), WALL = create("wall", ALL), CROSS = create("cross", ALL), CROSS_EMISSIVE = create("cross_emissive"), PLANT = create("plant"), TORCH = create("torch"), LAYER0 = create("layer0"), LAYER1 = create("layer1"), UP = create("up"), DOWN = create("down"), NORTH = create("north"), EAST = create("east"), SOUTH = create("south"), WEST = create("west");

	private final String id;
	private final TextureSlot parent;

	private TextureSlot(String id, TextureSlot parent) { this.id = id; this.parent = parent; }

	public static TextureSlot create(String id) { return new TextureSlot(id, null); }
	public static TextureSlot create(String id, TextureSlot parent) { return new TextureSlot(id, parent); }
	public String getId() { return id; }
	public TextureSlot getParent() { return parent; }
	@Override public String toString() { return "#" + id; }
}
