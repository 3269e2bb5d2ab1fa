package com.zalrovia.glacidus.entities.passive;

import com.zalrovia.glacidus.GlacidusConfig;
import com.zalrovia.glacidus.client.sounds.GlacidusSounds;
import com.zalrovia.glacidus.entities.neutral.EntityPorcali;
import com.zalrovia.glacidus.entities.util.EntityMount;
import com.zalrovia.glacidus.items.ItemsGlacidus;
import com.zalrovia.glacidus.loottables.GlacidusLootTables;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIFollowParent;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMate;
import net.minecraft.entity.ai.EntityAIPanic;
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
 * Saddleable mount that panics instead of fighting. The saddle flag is saved under the "Saddle"
 * tag.
 */
public class EntityMerialces extends EntityMount
{
	/**
	 * The key is read and written only after func_70088_a has added it with the default false.
	 */
	private static final DataParameter<Boolean> SADDLED = EntityDataManager.<Boolean>func_187226_a(EntityPorcali.class, DataSerializers.field_187198_h);
	
	public EntityMerialces(World worldIn) 
	{
		super(worldIn);
		this.func_70105_a(1.5F, 2.0F);
	}

    @Override
    protected void func_184651_r()
    {
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        // Panic outranks mating and tempting. This class adds no target tasks.
        this.field_70714_bg.func_75776_a(1, new EntityAIPanic(this, 2.0D));
        this.field_70714_bg.func_75776_a(2, new EntityAIMate(this, 1.0D));
        this.field_70714_bg.func_75776_a(3, new EntityAITempt(this, 1.25D, ItemsGlacidus.grapes, false));
        this.field_70714_bg.func_75776_a(4, new EntityAIFollowParent(this, 1.25D));
        this.field_70714_bg.func_75776_a(5, new EntityAIWanderAvoidWater(this, 1.0D));
        this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
    }

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15.0D);
		// This is 0.2F widened to double, which is 0.20000000298023224.
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.20000000298023224D);
	}
	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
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
		// A save without the "Saddle" key reads as false.
		this.setSaddled(compound.func_74767_n("Saddle"));
	}
	
	@Override
	public void func_70071_h_() 
	{
		super.func_70071_h_();
		
		// Altitude effects inside the Glacidus dimension
		if (this.field_70163_u >= 80 && this.field_71093_bK == GlacidusConfig.dimension.dimensionID)
		{
			// This is re-applied on every tick call for 200 ticks, so it lapses within 200 ticks
			// after the mount drops below y 80. Amplifier 7 means level 8.
			this.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 200, 7, true, true));
		}
		
		// Between y 15 and 80 neither branch applies. Both branches need the configured dimension
		// ID.
		if (this.field_70163_u <= 15 && this.field_71093_bK == GlacidusConfig.dimension.dimensionID)
		{
			this.func_70015_d(5);
		}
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
	protected SoundEvent func_184639_G()
	{
		return GlacidusSounds.MERIALCES_SAY;
	}
	
    @Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	{
		return GlacidusSounds.MERIALCES_HURT;
	}
    
    @Override
	protected SoundEvent func_184615_bR()
	{
		return GlacidusSounds.MERIALCES_DEATH;
	}
    
    @Override
	protected void func_180429_a(BlockPos pos, Block blockIn)
	{
		this.func_184185_a(SoundEvents.field_187729_cv, 0.15F, 1.0F);
	}
	
    @Override
	protected float func_70599_aP()
	{
		return 0.7F;
	}
    
	@Override
	public double func_70042_X()
	{
		return 1.5D;
	}
	  @Override
	  @Nullable
	  protected ResourceLocation func_184647_J()
	  {
		  return GlacidusLootTables.merialces;
	  }
	
	@Override
	public boolean func_184645_a(EntityPlayer player, EnumHand hand)
	{
		// The parent's handling wins. Only an unclaimed click reaches the item checks.
		if (super.func_184645_a(player, hand)) 
			return true;
		ItemStack itemstack = player.func_184586_b(hand); 
		if (itemstack.func_77973_b() == Items.field_151057_cb)
		{
			itemstack.func_111282_a(player, this, hand);
			return true;
		}
		else 
			if (this.getSaddled() && !this.func_184207_aI() && this.func_94060_bK() == null) 
			{
				// Riding needs a saddle, func_184207_aI() false and func_94060_bK() null. Both
				// sides return true to consume the click.
				if (!this.field_70170_p.field_72995_K)
					player.func_184220_m(this);	
				return true;
			} 

			else if (itemstack.func_77973_b() == ItemsGlacidus.black_saddle && !this.func_70631_g_()) 
			{
				// Any non-child accepts a saddle stack, with no attack-target check. The flag is
				// set before the stack shrinks by one.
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
	
	/**
	 * The partner is ignored. The child is always a new EntityMerialces in this world.
	 */
	public EntityMerialces createChild(EntityAgeable ageable) 
	{
        return new EntityMerialces(this.field_70170_p);
	}
	
	@Override
	public float func_70047_e()
	{
		// A child's eye height follows field_70131_O, while an adult's is a fixed 1.7.
		return this.func_70631_g_() ? this.field_70131_O : 1.7F;
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable ageable)
	{
		return this.createChild(ageable);
	}

}
