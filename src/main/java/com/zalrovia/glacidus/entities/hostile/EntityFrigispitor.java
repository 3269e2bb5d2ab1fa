/*
 * A hostile ranged mob that wanders, looks for a target through func_184142_a on every tick it has
 * none, and turns its look toward that target. On random ticks it fires an EntityFrigispiterBlob
 * at a target it can see. It clears any player target for which func_184812_l_ is true.
 * func_70072_I is replaced with a test against GlacidusMaterial.GLACIUM, and the class supplies
 * its own sounds, eye height and loot table.
 */
package com.zalrovia.glacidus.entities.hostile;

import com.zalrovia.glacidus.blocks.material.GlacidusMaterial;
import com.zalrovia.glacidus.client.sounds.GlacidusSounds;
import com.zalrovia.glacidus.entities.util.EntityFrigispiterBlob;
import com.zalrovia.glacidus.loottables.GlacidusLootTables;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class EntityFrigispitor extends EntityMob implements IMob {

	public EntityFrigispitor(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.6F, 1.75F);
	}

	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
	    this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
	    this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
	    this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
	}
	
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		
	    if (this.func_70638_az() == null)
	        this.func_70624_b(this.field_70170_p.func_184142_a(this, 15.0D, 15.0D));

	    if (this.func_70638_az() != null)
	    {
	      EntityLivingBase target = this.func_70638_az();
	      // The look is set only while func_70068_e returns under 400. Beyond that the target is
	      // kept but not looked at.
	      if (target.func_70068_e(this) < 400.0D)
	        this.func_70671_ap().func_75650_a(target.field_70165_t, target.field_70163_u + target.func_70047_e(), target.field_70161_v, func_184649_cE(), func_70646_bf());
	    }

	    // The roll is checked first, so the remaining conditions only matter on about one tick in
	    // twenty.
	    if ((this.field_70146_Z.nextInt(20) == 0) && (this.func_70638_az() != null) && (!this.func_175446_cd()) && (this.func_70685_l(this.func_70638_az())))
	    {
	      double d0 = this.func_70638_az().field_70165_t - this.field_70165_t;
	      // d1 runs between the two mid-heights. For a target with box bottom 64 and field_70131_O
	      // 1.8, and a mob at y 64 with 1.75, d1 = 64.9 - 64.875 = 0.025.
	      double d1 = this.func_70638_az().func_174813_aQ().field_72338_b + this.func_70638_az().field_70131_O / 2.0F - (this.field_70163_u + this.field_70131_O / 2.0F);
	      double d2 = this.func_70638_az().field_70161_v - this.field_70161_v;

	      Vec3d vec3d = func_70676_i(1.0F);
	      EntityFrigispiterBlob entityarrow = new EntityFrigispiterBlob(this.field_70170_p, this, d0, d1, d2);
	      // The blob is placed two units out along the look vector's x and z, and 0.2 above the
	      // mob's mid-height.
	      entityarrow.field_70165_t = (this.field_70165_t + vec3d.field_72450_a * 2.0D);
	      entityarrow.field_70163_u = ((this.field_70163_u + this.field_70131_O / 2.0F) + 0.20000000298023224D);
	      entityarrow.field_70161_v = (this.field_70161_v + vec3d.field_72449_c * 2.0D);

	      // The sound plays on both sides, but the blob is only added to the world where
	      // field_72995_K is false.
	      this.func_184185_a(GlacidusSounds.FROZEN_FRIGISPITOR_SHOOT, 3.0F, 1.0F);

	      if (!this.field_70170_p.field_72995_K) {
	        this.field_70170_p.func_72838_d(entityarrow);
	      }
	    }

	    // This runs after firing, so a player with func_184812_l_ true can still be shot in the
	    // same tick before the target is cleared.
	    if ((func_70638_az() instanceof EntityPlayer))
	    {
	      EntityPlayer p = (EntityPlayer)this.func_70638_az();
	      if (p.func_184812_l_())
	      {
	        func_70624_b(null);
	      }
	    }
	  }

	/**
	 * Riding an EntityBoat always reports false. Otherwise the box, adjusted by func_72314_b(0,
	 * -0.4, 0) and func_186664_h(0.001), is tested against GLACIUM. A match resets field_70143_R
	 * and calls func_70066_B before reporting true.
	 */
	public boolean func_70072_I()
	  {
	    if ((this.func_184187_bx() instanceof EntityBoat)) {
	      this.field_70171_ac = false;
	    } else if (this.field_70170_p.func_72918_a(this.func_174813_aQ().func_72314_b(0.0D, -0.4000000059604645D, 0.0D).func_186664_h(0.001D), GlacidusMaterial.GLACIUM, this)) {
	      this.field_70143_R = 0.0F;
	      this.field_70171_ac = true;
	      func_70066_B();
	    } else {
	      this.field_70171_ac = false;
	    }

	    return this.field_70171_ac;
	  }
	
	@Override
	 protected SoundEvent func_184639_G()
	    {
	        return GlacidusSounds.FROZEN_FRIGISPITOR_SAY;
	    }

	    /**
	     * Returns the sound this mob makes when it is hurt.
	     */
	    @Override
		protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	    {
	        return GlacidusSounds.FROZEN_FRIGISPITOR_HURT;
	    }

	    /**
	     * Returns the sound this mob makes on death.
	     */
	    @Override
		protected SoundEvent func_184615_bR()
	    {
	        return GlacidusSounds.FROZEN_FRIGISPITOR_DEATH;
	    }
    
    @Override
	public float func_70047_e()
    {
        return 1.5F;
    }
    
	@Override
	@Nullable
	protected ResourceLocation func_184647_J() {
		return GlacidusLootTables.surface_mob;
	}
}
