// Stand-in of the game's ShovelItem: only what the mod calls; not the real game.
package net.minecraft.world.item;

public class ShovelItem extends Item
{
	public ShovelItem(ToolMaterial material, float attackDamage, float attackSpeed, Item.Properties properties) { super(properties.shovel(material, attackDamage, attackSpeed)); }
}
