// Stand-in, not the real game.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;
import org.jspecify.annotations.Nullable;

public abstract class Animal extends AgeableMob
{
	private int inLove;

	protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }

	public static AttributeSupplier.Builder createAnimalAttributes() { return createMobAttributes().add(Attributes.TEMPT_RANGE, 10.0); }

	public abstract boolean isFood(ItemStack stack);

	@Override
	public void aiStep()
	{
		super.aiStep();
		if (getAge() != 0)
			inLove = 0;
		if (inLove > 0)
			inLove--;
	}

	@Override
	public InteractionResult mobInteract(Player player, InteractionHand hand)
	{
		ItemStack stack = player.getItemInHand(hand);
		if (isFood(stack))
		{
			if (!level().isClientSide() && getAge() == 0 && canFallInLove())
			{
				// The stack shrinks here even in creative mode, where the game's usePlayerItem
				// leaves it whole.
				stack.shrink(1);
				setInLove(player);
				return InteractionResult.SUCCESS_SERVER;
			}
			if (isBaby())
			{
				stack.shrink(1);
				ageUp(-getAge() / 20 / 10);
				return InteractionResult.SUCCESS;
			}
		}
		return super.mobInteract(player, hand);
	}

	public boolean canFallInLove() { return inLove <= 0; }
	public void setInLove(@Nullable Player player) { inLove = 600; }
	public boolean isInLove() { return inLove > 0; }
	public void resetLove() { inLove = 0; }
	public boolean canMate(Animal other) { return other != this && other.getClass() == getClass() && isInLove() && other.isInLove(); }

	public void spawnChildFromBreeding(ServerLevel level, Animal partner)
	{
		AgeableMob child = getBreedOffspring(level, partner);
		if (child == null)
			return;
		child.setBaby(true);
		child.snapTo(getX(), getY(), getZ(), 0F, 0F);
		finalizeSpawnChildFromBreeding(level, partner, child);
		level.addFreshEntity(child);
	}

	/**
	 * Only ages and love are reset here; the game also awards breeding stats and drops experience.
	 */
	public void finalizeSpawnChildFromBreeding(ServerLevel level, Animal partner, @Nullable AgeableMob child)
	{
		setAge(6000);
		partner.setAge(6000);
		resetLove();
		partner.resetLove();
	}

	@Override
	protected void addAdditionalSaveData(ValueOutput output) { super.addAdditionalSaveData(output); output.putInt("InLove", inLove); }

	@Override
	protected void readAdditionalSaveData(ValueInput input) { super.readAdditionalSaveData(input); inLove = input.getIntOr("InLove", 0); }
}
