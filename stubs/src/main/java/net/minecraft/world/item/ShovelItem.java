// Stand-in, not the real game.
package net.minecraft.world.item;

/**
 * Makes no paths when used on blocks, unlike Minecraft's shovel.
 */
public class ShovelItem extends Item
{
	public ShovelItem(ToolMaterial material, float attackDamage, float attackSpeed, Item.Properties properties) { super(properties.shovel(material, attackDamage, attackSpeed)); }
}
