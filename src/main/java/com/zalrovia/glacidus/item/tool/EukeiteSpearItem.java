/*
 * A spear whose right-click runs weapon echolocation while the player crouches, and otherwise
 * keeps the spear's normal use.
 */
package com.zalrovia.glacidus.item.tool;

import com.zalrovia.glacidus.item.tool.ability.EukeiteAbility;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.level.Level;

public class EukeiteSpearItem extends Item
{
	/**
	 * The material and every number are passed unchanged, in order, to Properties.spear.
	 */
	public EukeiteSpearItem(Properties props, ToolMaterial toolmaterial, float damageBase, float damageMultiplier, float delay, float dismountBase, float dismountMultiplier, float knockbackBase, float knockbackMultiplier, float damageBase2, float damageMultiplier2)
	{
		super(props.spear(toolmaterial, damageBase, damageMultiplier, delay, dismountBase, dismountMultiplier, knockbackBase, knockbackMultiplier, damageBase2, damageMultiplier2));
	}
	
	/**
	 * Crouching scans for hostile mobs within 25 blocks of the player's box; the delay is still
	 * scaled against 50, so a mob 25 blocks away answers after 2500 ms.
	 */
	@Override
	public InteractionResult use(Level level, Player player, InteractionHand hand)
	{
		return player.isCrouching() ? EukeiteAbility.echolocateWithWeapon(level, player, hand, 25) : super.use(level, player, hand);
	}
}
