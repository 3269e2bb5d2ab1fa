// Stand-in of the game's AxeItem: only what the mod calls; not the real game.
package net.minecraft.world.item;

public class AxeItem extends Item
{
	public AxeItem(ToolMaterial material, float attackDamage, float attackSpeed, Item.Properties properties) { super(properties.axe(material, attackDamage, attackSpeed)); }
}
