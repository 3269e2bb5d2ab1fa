// Stand-in, not the real game.
package net.minecraft.world.item;


public class SpawnEggItem extends Item
{
	public SpawnEggItem(Item.Properties properties) { super(properties); }
}
