package com.zalrovia.glacidus.entities;

import com.zalrovia.glacidus.blocks.BlocksGlacidus;
import com.zalrovia.glacidus.items.ItemsGlacidus;

import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public abstract class EntityGlacidusAnimal extends EntityAnimal {

	public EntityGlacidusAnimal(World worldIn) {
		super(worldIn);
	}

	@Override
	public boolean func_70601_bi() {
		// The y comes from the floor of the bounding box bottom, so the block checked is the one
		// under the feet.
		int i = MathHelper.func_76128_c(this.field_70165_t);
	    int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b);
	    int k = MathHelper.func_76128_c(this.field_70161_v);
	    BlockPos blockpos = new BlockPos(i, j, k);
	    // Spawns only with y from 34 to 71 inclusive and lumicia_grass below. The cheaper checks
	    // run before super.
	    return (blockpos.func_177956_o() <= 71 && blockpos.func_177956_o() >= 34) && this.field_70170_p.func_180495_p(blockpos.func_177977_b()).func_177230_c() == BlocksGlacidus.lumicia_grass && super.func_70601_bi();
	}
	
	@Override
	public boolean func_70877_b(ItemStack stack) {
	    return stack.func_77973_b() == ItemsGlacidus.grapes;
	}

	@Override
	public void func_70636_d() {
	    super.func_70636_d();

	    // The loop body runs once, so one particle is made per tick. It lands within one width of
	    // the centre in x and z, and from 0.5 to 0.5 plus height above the feet.
	    for (int i = 0; i < 1; ++i) {
	      double d0 = this.field_70146_Z.nextGaussian() * 0.02D;
	      double d1 = this.field_70146_Z.nextGaussian() * 0.02D;
	      double d2 = this.field_70146_Z.nextGaussian() * 0.02D;
	      this.field_70170_p.func_175688_a(EnumParticleTypes.SUSPENDED_DEPTH, this.field_70165_t + (double) (this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F) - (double) this.field_70130_N, (this.field_70163_u + 0.5D) + (double) (this.field_70146_Z.nextFloat() * this.field_70131_O), this.field_70161_v + (double) (this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F) - (double) this.field_70130_N, d0, d1, d2, new int[0]);
	    }
	  }
}
