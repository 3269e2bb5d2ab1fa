/*
 * A hostile mob whose movement override gives the parent zero horizontal motion on every path, so
 * it only ever moves along y. func_70071_h_ drives its behaviour. It pushes an untargeted mob
 * upward, drops a target it cannot see, applies height effects in the configured dimension,
 * searches for a new target and releases a distant one. Melee hits deal fixed damage and sometimes
 * add an effect.
 */
package com.zalrovia.glacidus.entities.hostile;

import com.zalrovia.glacidus.GlacidusConfig;
import com.zalrovia.glacidus.blocks.BlocksGlacidus;
import com.zalrovia.glacidus.client.sounds.GlacidusSounds;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityDropSpider extends EntityMob implements IMob {

	public EntityDropSpider(World worldIn) {
		super(worldIn);
		this.func_70105_a(1.5F, 0.7F);
	}

	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(0, new EntityAIAttackMelee(this, 2.0D, false));
	    this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
	    this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15.0D);
	}

	/**
	 * Only y is ever passed through. It is zeroed as well when the mob has no target and
	 * func_175623_d fails for the block three above it, or when it has a target that func_70685_l
	 * says it cannot see.
	 */
	@Override
	public void func_70091_d(MoverType type, double x, double y, double z) {
		if(this.func_70638_az() == null && !this.field_70170_p.func_175623_d(this.func_180425_c().func_177981_b(3)))
		{
			super.func_70091_d(type, 0D, 0D, 0D);
		}
		else if(this.func_70638_az() != null)
		{
			if(this.func_70685_l(this.func_70638_az()))
			{
				super.func_70091_d(type, 0D, y, 0D);
			}
			else if(!this.func_70685_l(this.func_70638_az()))
				super.func_70091_d(type, 0D, 0D, 0D);
		}
		else
		{
			super.func_70091_d(type, 0D, y, 0D);
		}
	}
	
	@Override
	public void func_180430_e(float distance, float damageMultiplier) {
		if(distance > 2)
			this.func_184185_a(GlacidusSounds.DROP_SPIDER_LAND, 1.0F, this.func_70647_i());
	}
	
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		
		// An untargeted mob gets field_70181_x of 0.3 on every tick that these checks pass. A
		// targeted mob instead loses a target it cannot see.
		if(this.field_70170_p.func_175623_d(this.func_180425_c().func_177981_b(3)) && (!this.field_70128_L & !this.field_70170_p.func_175678_i(new BlockPos(this.field_70165_t, this.field_70163_u + this.func_70047_e(), this.field_70161_v))))
		{
			if(this.func_70638_az() != null)
			{
				if(!this.func_70685_l(this.func_70638_az()))
					this.func_70624_b((EntityLivingBase)null);
			}
			else if(this.func_70638_az() == null)
				this.field_70181_x = 0.3D;
		}
		
		// Both height checks apply only in the configured dimension. At y 80 or above, the effect
		// is reapplied each tick for 200 ticks at amplifier 7. At 15 or below, func_70015_d(5)
		// runs every tick.
		if(this.field_70163_u >= 80.0D && this.field_71093_bK == GlacidusConfig.dimension.dimensionID)
			this.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 200, 7, true, true));
		if(this.field_70163_u <= 15.0D && this.field_71093_bK == GlacidusConfig.dimension.dimensionID)
		{
			this.func_70015_d(5);
		}
		
		// A target cleared earlier in this tick can be replaced right away by this search.
		if(this.func_70638_az() == null)
			this.func_70624_b(this.field_70170_p.func_184142_a(this, 7D, 60.0D));
		
		if(this.func_70638_az() != null)
		{
			// A target 10 or more away is released only while field_70122_E is set; otherwise it
			// is kept.
			if(this.func_70638_az().func_70032_d(this) >= 10.0F)
			{
				if(this.field_70122_E)
					this.func_70624_b((EntityLivingBase)null);
			}
		}
	}
	
	@Override
	public boolean func_70652_k(Entity entityIn) {
		
		// nextInt(5) == 0 gives a one-in-five chance per hit, and the extra effect applies only to
		// EntityLivingBase targets. The method returns true whatever the damage call returns.
		if(this.field_70146_Z.nextInt(5) == 0 && entityIn instanceof EntityLivingBase)
		{
			((EntityLivingBase)entityIn).func_70690_d(new PotionEffect(MobEffects.field_76421_d, 100, 100, true, true));
		}
		
		entityIn.func_70097_a(DamageSource.func_76358_a(this), 2.5F);
		return true;
	}
	
	@Override
	public boolean func_70601_bi() {
		int i = MathHelper.func_76128_c(this.field_70165_t);
	    int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b);
	    int k = MathHelper.func_76128_c(this.field_70161_v);
	    BlockPos blockpos = new BlockPos(i, j, k);
	    // Spawning needs the feet block between y 34 and 71 inclusive, lumicia_grass directly
	    // below, a one-in-200 roll and the parent's checks. These short-circuit left to right, so
	    // the roll and the parent test run only over a matching block.
	    return (blockpos.func_177956_o() <= 71 && blockpos.func_177956_o() >= 34) && this.field_70170_p.func_180495_p(blockpos.func_177977_b()).func_177230_c() == BlocksGlacidus.lumicia_grass && this.field_70146_Z.nextInt(200) == 0 && super.func_70601_bi();
	}
	
	@Override
	public int func_70641_bl() {
		return 1;
	}
	  
	 @Override
	public boolean func_70692_ba() {
		 return true;
	 }
	 
	 @Override
	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.ARTHROPOD;
	}
	 
	 @Override
	public float func_70047_e() {
		 return 0.3F;
	 }
	 
	 @Override
	public boolean func_70687_e(PotionEffect potioneffectIn) {
		 // Only field_76436_u is refused; every other effect defers to the parent.
		 return potioneffectIn.func_188419_a() == MobEffects.field_76436_u ? false : super.func_70687_e(potioneffectIn);
	 }
	 
	 @Override
	 protected SoundEvent func_184639_G()
	    {
	        return GlacidusSounds.DROP_SPIDER_SAY;
	    }

	    /**
	     * Returns the sound this mob makes when it is hurt.
	     */
	    @Override
		protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	    {
	        return GlacidusSounds.DROP_SPIDER_HURT;
	    }

	    /**
	     * Returns the sound this mob makes on death.
	     */
	    @Override
		protected SoundEvent func_184615_bR()
	    {
	        return GlacidusSounds.DROP_SPIDER_DEATH;
	    }
}
