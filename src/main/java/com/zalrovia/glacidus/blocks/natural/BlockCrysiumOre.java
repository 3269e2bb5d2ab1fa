/*
 * Defines an ore block that yields ItemsGlacidus.crysium in a random amount. func_149745_a rolls a
 * base of 2 to 4. func_149679_a adds a fortune-based bonus to that base and bounds the total to
 * 1..4.
 */
package com.zalrovia.glacidus.blocks.natural;

import com.zalrovia.glacidus.items.ItemsGlacidus;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.math.MathHelper;

public class BlockCrysiumOre extends Block implements IOre
{
	public BlockCrysiumOre()
	{
		super(Material.field_151576_e);
		this.func_149711_c(3F);
		this.func_149752_b(5F);
		this.func_149672_a(SoundType.field_185853_f);
		this.func_149715_a(1.0F);
	}

	@Override
	public int func_149679_a(int fortune, Random random)
	{
		// The bonus is nextInt(fortune + 1), and the sum is bounded to 1..4. For example, base 3
		// with fortune 2 rolling 2 gives 5, which becomes 4. With fortune 0 the bonus is always 0,
		// so the base passes through unchanged.
		return MathHelper.func_76125_a(this.func_149745_a(random) + random.nextInt(fortune + 1), 1, 4);
	}

	@Override
	public int func_149745_a(Random random)
	{
		// nextInt(3) yields 0, 1 or 2, so the base is 2, 3 or 4.
		return 2 + random.nextInt(3);
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		return ItemsGlacidus.crysium;
	}
}
