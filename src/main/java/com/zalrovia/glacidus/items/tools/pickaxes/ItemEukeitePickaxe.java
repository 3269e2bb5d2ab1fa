/*
 * Iron-tier pickaxe whose use action puts the item on a cooldown and then runs the shared Eukeite
 * echolocate ability.
 */
package com.zalrovia.glacidus.items.tools.pickaxes;

import com.zalrovia.glacidus.items.tools.EukeiteAbility;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemEukeitePickaxe extends ItemPickaxe
{
	public ItemEukeitePickaxe()
	{
		super(Item.ToolMaterial.IRON);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
	{
		// The 100-tick (five second) cooldown is set before echolocate runs, so it applies
		// whatever that call returns; echolocate's result is returned unchanged.
		player.func_184811_cZ().func_185145_a(this, 100);
		return EukeiteAbility.echolocate(world, player, hand, 50);
	}
}
