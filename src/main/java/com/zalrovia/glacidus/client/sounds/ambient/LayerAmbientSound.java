/*
 * A looping ambient sound that follows one player and stops itself when that player is missing, is
 * outside the configured dimension, or is no longer reported playing by func_147692_c. Each
 * func_73660_a call copies the player's coordinates into the sound's three position fields, then
 * sets field_147662_b and field_147663_c from the player's height band. setPlayer swaps the
 * followed player, and canPlay applies the same player and dimension test that the tick uses.
 * resetSong zeroes the position and recomputes field_147662_b from height by its own rules.
 */
package com.zalrovia.glacidus.client.sounds.ambient;

import com.zalrovia.glacidus.GlacidusConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.MovingSound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public class LayerAmbientSound extends MovingSound
{

    private int layerId;
    private EntityPlayer player;

    public LayerAmbientSound(EntityPlayer playerIn, SoundEvent sound, int layerId)
    {
        super(sound, SoundCategory.AMBIENT);
        this.layerId = layerId;
        this.player = playerIn;
        this.field_147659_g = true;
    }

    @Override
	public SoundCategory func_184365_d() {
		return SoundCategory.AMBIENT;
	}

	public void func_73660_a()
    {
        if (player == null)
        {
            this.field_147668_j = true;
            return;
        }
        
        // The position is copied before the exit checks, so it is updated even on the tick the
        // sound ends.
        this.field_147660_d = (float)this.player.field_70165_t;
        this.field_147661_e = (float)this.player.field_70163_u;
        this.field_147658_f = (float)this.player.field_70161_v;

        if (this.player.field_71093_bK != GlacidusConfig.dimension.dimensionID)
        {
        	this.field_147668_j = true;
			return;
        }
        if (!Minecraft.func_71410_x().func_147118_V().func_147692_c(this))
        {
        	this.field_147668_j = true;
			return;
        }
        
        // The bands are tested in order and overlap at 25 to 26, so a player at y 25.5 takes the
        // first band (0.4 and 0.5). A player at y 50 gets 0.7 for both, and one at y 100 or below
        // 0 gets 1.0.
        if(this.isInRange(0, 26))
        {
        	this.field_147662_b = 0.4F;
        	this.field_147663_c = 0.5F;
        }
        else if(this.isInRange(25, 74))
        {
        	this.field_147662_b = 0.7F;
        	this.field_147663_c = 0.7F;
        }
        else
        {
        	this.field_147663_c = 1.0F;
        	this.field_147662_b = 1.0F;
        }
        
        if(this.field_147662_b <= 0.0F)
			this.field_147668_j = true;
    }

    public boolean canPlay()
    {
        return player != null && this.player.field_71093_bK == GlacidusConfig.dimension.dimensionID;
    }
    
    public void setPlayer(EntityPlayer player) {
		this.player = player;
	}
    
    public void resetSong()
    {
    	this.field_147660_d = 0.0F;
        this.field_147661_e = 0.0F;
        this.field_147658_f = 0.0F;
        this.field_147668_j = false;

        // This band only sets field_147668_j and still falls through to the test below. At y 10
        // the flag is set and field_147662_b ends at 1.0.
        if(this.isInRange(0, 26))
        {
        	this.field_147668_j = true;
        	System.out.println("0");
        }
        
        if (this.player.field_70163_u >= 25 && this.player.field_70163_u <= 74)
        {
        	this.field_147662_b = 0.5F;
        	System.out.println("0.5");
        }
        else
        {
        	this.field_147662_b = 1.0F;
        	System.out.println("full");
        }
    }
    
    /**
     * Both bounds are inclusive. The method reads the followed player's current height, so the
     * player must be non-null.
     */
    private boolean isInRange(int min, int max)
    {
    	return this.player.field_70163_u <= max && this.player.field_70163_u >= min;
    }
}
