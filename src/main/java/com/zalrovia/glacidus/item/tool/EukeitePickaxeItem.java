/*
 * A pickaxe built as a plain Item, with its mining stats set through Properties.pickaxe, whose
 * right-click runs the shared echolocation.
 */
package com.zalrovia.glacidus.item.tool;

import com.zalrovia.glacidus.data.GlacidusTags;
import com.zalrovia.glacidus.item.tool.ability.EukeiteAbility;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.level.Level;

public class EukeitePickaxeItem extends Item
{

	public EukeitePickaxeItem(ToolMaterial material, float attackDamage, float attackSpeed, Properties props)
	{
		super(props.pickaxe(material, attackDamage, attackSpeed));
	}

	/**
	 * Searches a 50-block cube around the player for the nearest block in the pickaxe's locatable
	 * tag; the cooldown, the sounds and the result come from EukeiteAbility.
	 */
	@Override
	public InteractionResult use(Level world, Player player, InteractionHand hand)
	{
		return EukeiteAbility.echolocateWithTool(world, player, hand, 50, GlacidusTags.Blocks.EUKEITE_LOCATABLE_PICKAXE);
	}

}
