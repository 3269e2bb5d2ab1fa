// Stand-in, not the real game.
package net.minecraft.world.item;

public class AxeItem extends Item
{
	public AxeItem(ToolMaterial material, float attackDamage, float attackSpeed, Item.Properties properties) { super(properties.axe(material, attackDamage, attackSpeed)); }
}
