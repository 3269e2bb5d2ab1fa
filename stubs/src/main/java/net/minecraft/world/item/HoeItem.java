// Stand-in of the game's HoeItem: only what the mod calls; not the real game.
package net.minecraft.world.item;

public class HoeItem extends Item
{
	public HoeItem(ToolMaterial material, float attackDamage, float attackSpeed, Item.Properties properties) { super(properties.hoe(material, attackDamage, attackSpeed)); }
}
