package com.zalrovia.glacidus.entities.neutral;

import com.zalrovia.glacidus.GlacidusConfig;
import com.zalrovia.glacidus.client.sounds.GlacidusSounds;
import com.zalrovia.glacidus.entities.util.EntityMount;
import com.zalrovia.glacidus.items.ItemsGlacidus;
import com.zalrovia.glacidus.loottables.GlacidusLootTables;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIFollowParent;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMate;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAITempt;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Saddleable mount. The saddle flag lives in synced entity data and is saved under the "Saddle"
 * tag.
 */
public class EntityPorcali extends EntityMount
{
	/**
	 * The key is read and written only after func_70088_a has added it with the default false.
	 */
	private static final DataParameter<Boolean> SADDLED = EntityDataManager.<Boolean>func_187226_a(EntityPorcali.class, DataSerializers.field_187198_h);

	public EntityPorcali(World worldIn) 
	{
		super(worldIn);

		this.func_70105_a(1.30F, 1.20F);
	}
	
    @Override
    protected void func_184651_r()
    {
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(3, new EntityAIMate(this, 1.0D));
        this.field_70714_bg.func_75776_a(4, new EntityAITempt(this, 1.2D, ItemsGlacidus.grapes, false));
        this.field_70714_bg.func_75776_a(5, new EntityAIFollowParent(this, 1.1D));
        this.field_70714_bg.func_75776_a(6, new EntityAIWanderAvoidWater(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
        this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
        // This is added last but at priority 3, so it ranks with mating and above tempting and
        // wandering. It has work only once the hurt-by-target task has set a target.
        this.field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, 1.7F, false));
    }

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
	}
	
	
	@Override
	public void func_70030_z() 
	{
		super.func_70030_z();
		
		// Altitude effects inside the Glacidus dimension
		if (this.field_70163_u >= 80 && this.field_71093_bK == GlacidusConfig.dimension.dimensionID)
		{
			// This is re-applied on every call for 200 ticks. It lasts while y >= 80 and runs out
			// within 200 ticks (10 s at 20 ticks/s) after the mount goes lower. Amplifier 7 means
			// level 8.
			this.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 200, 7, true, true));
		}
		
		// Between y 15 and 80 neither branch applies. Both branches also need the configured
		// dimension ID.
		if (this.field_70163_u <= 15 && this.field_71093_bK == GlacidusConfig.dimension.dimensionID)
		{
			this.func_70015_d(5);
		}
	}
	
	
	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		// The default is false, so a new mount stays unsaddled until a saddle is used or a save
		// says otherwise.
		this.field_70180_af.func_187214_a(SADDLED, false);
	}

	@Override
	 public void func_70014_b(NBTTagCompound compound)
	    {
	        super.func_70014_b(compound);
	        compound.func_74757_a("Saddle", this.getSaddled());
	    }

	@Override
	public void func_70037_a(NBTTagCompound compound)
	{
		super.func_70037_a(compound);
		// A save without the "Saddle" key reads as false and leaves the mount unsaddled.
		this.setSaddled(compound.func_74767_n("Saddle"));
	}
	

	@Override
	protected SoundEvent func_184639_G()
	{
		return GlacidusSounds.PORCALI_SAY;
	}
	
    @Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	{
		return GlacidusSounds.PORCALI_HURT;
	}
    
    @Override
	protected SoundEvent func_184615_bR()
	{
		return GlacidusSounds.PORCALI_DEATH;
	}
    
	@Override
	protected void func_180429_a(BlockPos pos, Block blockIn)
	{
		this.func_184185_a(SoundEvents.field_187709_dP, 0.15F, 1.0F);
	}
	
	@Override
	public boolean func_184645_a(EntityPlayer player, EnumHand hand)
	{
		// The parent's handling wins. Only a click it leaves unclaimed reaches the item checks.
		if (super.func_184645_a(player, hand)) 
			return true;
		ItemStack itemstack = player.func_184586_b(hand); 
		if (itemstack.func_77973_b() == Items.field_151057_cb)
		{
			itemstack.func_111282_a(player, this, hand);
			return true;
		}
		else 
			if (this.getSaddled() && !this.func_184207_aI()) 
			{
				// Only the side with field_72995_K false mounts the player. Both sides return
				// true, so the click is consumed on each.
				if (!this.field_70170_p.field_72995_K)
					player.func_184220_m(this);	
				return true;
			} 

			else if (itemstack.func_77973_b() == ItemsGlacidus.black_saddle && !this.func_70631_g_() && this.func_70638_az() == null) 
			{
				// Saddling needs an adult with no attack target (func_70638_az() null). The flag
				// is set before the stack shrinks by one.
				itemstack.func_111282_a(player, this, hand);
				this.setSaddled(true);
				itemstack.func_190918_g(1);
				// The sound plays only where field_72995_K is true.
				if (player.field_70170_p.field_72995_K)
					player.field_70170_p.func_184133_a(player, player.func_180425_c(), SoundEvents.field_187706_dO, SoundCategory.AMBIENT, 1.0F, 1.0F);
				return true;

			} else
				return false;
	}
	
	  @Override
	  public void func_70645_a(DamageSource cause)
	  {
		  super.func_70645_a(cause);

		  // One saddle drops, only on the side with field_72995_K false, so it is not spawned
		  // twice.
		  if (!this.field_70170_p.field_72995_K)
			  if (this.getSaddled())
				  this.func_145779_a(ItemsGlacidus.black_saddle, 1);
	  }
	  
	
	  @Override
	  @Nullable
	  protected ResourceLocation func_184647_J()
	  {
		  return GlacidusLootTables.porcali;
	  }
	  
	public boolean getSaddled()
	{
		return ((Boolean) this.field_70180_af.func_187225_a(SADDLED)).booleanValue();
	}

	public void setSaddled(boolean saddled)
	{
		if (saddled)
			this.field_70180_af.func_187227_b(SADDLED, Boolean.valueOf(true));
		else
			this.field_70180_af.func_187227_b(SADDLED, Boolean.valueOf(false));
	}
	
	@Override
	public double func_70042_X()
	{
		return 0.85D;
	}

	/**
	 * The partner is ignored. The child is always a new EntityPorcali in this world.
	 */
	public EntityPorcali createChild(EntityAgeable ageable) 
	{
        return new EntityPorcali(this.field_70170_p);
	}
	
	@Override
	public boolean func_70652_k(Entity entityIn)
	{
		// Damage is a fixed 3.0, whatever the attributes. The method reports success even if the
		// hit is refused.
		entityIn.func_70097_a(DamageSource.func_76358_a(this), 3.0F);
		return true;
	}
	
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		if (source.func_76364_f() instanceof EntityLivingBase)
		{
			EntityLivingBase attacker = (EntityLivingBase) source.func_76364_f();
			// Any living non-player attacker becomes the target. A player does too when the mount
			// is saddled or func_180136_u() is true, and otherwise only if field_75098_d is false.
			if (!(attacker instanceof EntityPlayer) || (this.getSaddled() || source.func_180136_u()))
			{
				this.func_70624_b(attacker);
			}
			else
			{
				EntityPlayer player = (EntityPlayer) attacker;
				if (!player.field_71075_bZ.field_75098_d)
				{
					this.func_70624_b(attacker);
				}
			}
		}
		// The damage is always passed on, whether or not a target was set.
		return super.func_70097_a(source, amount);
	}
	
	
	@Override
	public float func_70047_e()
	{
		// A child's eye height is 0.7, an adult's 1.0.
		return this.func_70631_g_() ? 0.7F : 1.0F;
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable ageable)
	{
		return this.createChild(ageable);
	}
	
}
