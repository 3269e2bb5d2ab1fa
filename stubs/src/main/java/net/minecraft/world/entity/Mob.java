// Stand-in, not the real game.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import org.jspecify.annotations.Nullable;

public abstract class Mob extends LivingEntity
{
	public static final double DEFAULT_ATTACK_REACH = Math.sqrt(2.04F) - 0.6F;

	protected final GoalSelector goalSelector = new GoalSelector();
	protected final GoalSelector targetSelector = new GoalSelector();
	protected LookControl lookControl;
	protected MoveControl moveControl;
	protected JumpControl jumpControl;
	protected PathNavigation navigation;
	private final Sensing sensing;
	private @Nullable LivingEntity target;
	public int ambientSoundTime;

	protected Mob(EntityType<? extends Mob> type, Level level)
	{
		super(type, level);
		this.lookControl = new LookControl(this);
		this.moveControl = new MoveControl(this);
		this.jumpControl = new JumpControl(this);
		this.navigation = createNavigation(level);
		this.sensing = new Sensing(this);
		if (level != null && !level.isClientSide())
			registerGoals();
	}

	public static AttributeSupplier.Builder createMobAttributes() { return createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0); }

	protected void registerGoals() {}
	protected PathNavigation createNavigation(Level level) { return new GroundPathNavigation(this, level); }
	public PathNavigation getNavigation() { return navigation; }
	public MoveControl getMoveControl() { return moveControl; }
	public LookControl getLookControl() { return lookControl; }
	public JumpControl getJumpControl() { return jumpControl; }
	public Sensing getSensing() { return sensing; }
	public @Nullable LivingEntity getTarget() { return target; }
	public void setTarget(@Nullable LivingEntity target) { this.target = target; }
	public int getMaxSpawnClusterSize() { return 4; }
	public int getMaxHeadYRot() { return 40; }
	@Override public void setSpeed(float speed) { super.setSpeed(speed); setZza(speed); }

	/**
	 * The game also adds a random follow range bonus and may make the mob left-handed.
	 */
	public @Nullable SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason reason, @Nullable SpawnGroupData groupData) { return groupData; }

	public static boolean checkMobSpawnRules(EntityType<? extends Mob> type, LevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random)
	{
		BlockPos below = pos.below();
		// Checks for any collision shape below, where the game asks the block whether the type may
		// spawn on it.
		return EntitySpawnReason.isSpawner(reason) || !level.getBlockState(below).getCollisionShape(level, below).isEmpty();
	}

	@Override
	protected final void serverAiStep()
	{
		sensing.tick();
		targetSelector.tick();
		goalSelector.tick();
		navigation.tick();
		customServerAiStep((ServerLevel) level());
		moveControl.tick();
		lookControl.tick();
		jumpControl.tick();
	}

	protected void customServerAiStep(ServerLevel level) {}

	@Override
	public void baseTick()
	{
		super.baseTick();
		if (isAlive() && random.nextInt(1000) < ambientSoundTime++)
		{
			ambientSoundTime = -80;
			SoundEvent sound = getAmbientSound();
			if (sound != null)
				playSound(sound, getSoundVolume(), getVoicePitch());
		}
	}

	protected @Nullable SoundEvent getAmbientSound() { return null; }

	@Override
	public InteractionResult interact(Player player, InteractionHand hand)
	{
		if (!isAlive())
			return InteractionResult.PASS;
		// The game's leash and spawn-egg checks before mobInteract are left out.
		InteractionResult result = mobInteract(player, hand);
		return result.consumesAction() ? result : super.interact(player, hand);
	}

	protected InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.PASS; }

	public boolean isWithinMeleeAttackRange(LivingEntity target) { return getBoundingBox().inflate(DEFAULT_ATTACK_REACH, 0.0, DEFAULT_ATTACK_REACH).intersects(target.getBoundingBox()); }

	public boolean doHurtTarget(ServerLevel level, Entity target)
	{
		// No knockback, weapon enchantments or fire aspect, unlike the game.
		return target.hurtServer(level, damageSources().mobAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
	}

	@Override
	public @Nullable LivingEntity getControllingPassenger() { return getFirstPassenger() instanceof Mob mob ? mob : null; }

	@Override
	protected void dropEquipment(ServerLevel level)
	{
		// Only the saddle drops, always; the game drops other equipment by drop chance.
		ItemStack saddle = getItemBySlot(EquipmentSlot.SADDLE);
		if (!saddle.isEmpty())
		{
			level.addFreshEntity(new net.minecraft.world.entity.item.ItemEntity(level, getX(), getY(), getZ(), saddle));
			setItemSlot(EquipmentSlot.SADDLE, ItemStack.EMPTY);
		}
	}

}
