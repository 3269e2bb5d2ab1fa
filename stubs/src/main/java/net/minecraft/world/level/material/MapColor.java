// Stand-in, not the real game.
package net.minecraft.world.level.material;

public record MapColor(int id, int col)
{
	public static final MapColor NONE = new MapColor(0, 0), ICE = new MapColor(5, 10526975), WOOD = new MapColor(13, 9402184), STONE = new MapColor(11, 7368816),
		COLOR_LIGHT_BLUE = new MapColor(17, 6724056), COLOR_CYAN = new MapColor(23, 5013401), DIRT = new MapColor(10, 9923917), PLANT = new MapColor(7, 31744);
}
