// Stand-in, not the real game.
package net.minecraft.world.entity.item;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;

public class ItemEntity extends Entity
{
	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }

	/**
	 * The stack is not kept in this stub, unlike the game's item entity, which holds it.
	 */
	public ItemEntity(Level level, double x, double y, double z, ItemStack item)
	{
		this(EntityType.ITEM, level);
		setPos(x, y, z);
	}

	@Override protected double getDefaultGravity() { return 0.04; }

	@Override
	public void tick()
	{
		super.tick();
		// In a fluid the fluid type moves the item (NeoForge's hook); elsewhere it falls.
		var fluidType = level().getFluidState(blockPosition()).getFluidType();
		if (fluidType != net.neoforged.neoforge.common.NeoForgeMod.EMPTY_TYPE.value())
			fluidType.setItemMovement(this);
		else
			applyGravity();
		move(net.minecraft.world.entity.MoverType.SELF, getDeltaMovement());
		setDeltaMovement(getDeltaMovement().scale(0.98));
	}

	/**
	 * Items here take no damage; in the game fire, lava and explosions destroy them.
	 */
	@Override public boolean hurtServer(net.minecraft.server.level.ServerLevel level, net.minecraft.world.damagesource.DamageSource source, float amount) { return false; }
	@Override protected void defineSynchedData(SynchedEntityData.Builder builder) {}
	@Override protected void addAdditionalSaveData(ValueOutput output) {}
	@Override protected void readAdditionalSaveData(ValueInput input) {}
}
