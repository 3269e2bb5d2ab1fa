/*
 * A shovel whose right-click in the air runs the shared eukeite echolocation in place of a normal
 * item use.
 */
package com.zalrovia.glacidus.item.tool;

import com.zalrovia.glacidus.data.GlacidusTags;
import com.zalrovia.glacidus.item.tool.ability.EukeiteAbility;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.level.Level;

public class EukeiteShovelItem extends ShovelItem
{

	public EukeiteShovelItem(ToolMaterial material, float attackDamage, float attackSpeed, Item.Properties properties)
	{
		super(material, attackDamage, attackSpeed, properties);
	}
	
	/**
	 * Searches a 50-block cube around the player for the nearest block in the shovel's locatable
	 * tag; the cooldown, the sounds and the SUCCESS result all come from EukeiteAbility.
	 */
	@Override
	public InteractionResult use(Level world, Player player, InteractionHand hand)
	{
		return EukeiteAbility.echolocateWithTool(world, player, hand, 50, GlacidusTags.Blocks.EUKEITE_LOCATABLE_SHOVEL);
	}

}
