/*
 * A sword built from Properties.sword whose right-click always runs weapon echolocation over a
 * 50-block range in place of a normal use.
 */
package com.zalrovia.glacidus.item.tool;

import com.zalrovia.glacidus.item.tool.ability.EukeiteAbility;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.level.Level;

public class EukeiteSwordItem extends Item
{

	public EukeiteSwordItem(Properties props, ToolMaterial material, float attackDamage, float attackSpeed)
	{
		super(props.sword(material, attackDamage, attackSpeed));
	}
	
	/**
	 * Unlike the spear there is no crouch check, so every right-click triggers the scan and its
	 * 100-tick cooldown.
	 */
	@Override
	public InteractionResult use(Level level, Player player, InteractionHand hand)
	{
		return EukeiteAbility.echolocateWithWeapon(level, player, hand, 50);
	}
}
