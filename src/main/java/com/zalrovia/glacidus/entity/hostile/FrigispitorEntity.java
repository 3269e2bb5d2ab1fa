/*
 * A ranged mob whose synced magma flag is set at spawn from a biome tag. Magma variants shoot
 * small fireballs and the others shoot frost chunks. FrigispitorAttackGoal records the target's
 * horizontal position each tick in targetVec and oldTargetVec. performRangedAttack extrapolates
 * from those two values to lead a moving target, aims from a point just ahead of the head, and
 * chooses the projectile and sound by variant.
 */
package com.zalrovia.glacidus.entity.hostile;

import com.zalrovia.glacidus.data.GlacidusTags;
import com.zalrovia.glacidus.entity.projectile.FrostChunkEntity;
import com.zalrovia.glacidus.registry.GlacidusSounds;
import com.zalrovia.glacidus.util.LogicUtil;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.hurtingprojectile.SmallFireball;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

public class FrigispitorEntity extends Monster implements Enemy, RangedAttackMob
{
    /**
     * Picks the variant. It is synced for the client and saved as IsMagma.
     */
    private static final EntityDataAccessor<Boolean> MAGMA = SynchedEntityData.defineId(FrigispitorEntity.class, EntityDataSerializers.BOOLEAN);

    /**
     * The target's horizontal positions, with y zeroed, from the previous tick and the current
     * one. The attack goal writes them and clears them to null when it stops.
     */
    Vec3 oldTargetVec;
    Vec3 targetVec;

    public FrigispitorEntity(EntityType<? extends FrigispitorEntity> type, Level level)
    {
        super(type, level);
    }

    @Override
    protected void registerGoals()
    {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // Approaches at speed 1.25, fires every 20 to 30 ticks and attacks from up to 12 blocks
        // away.
        this.goalSelector.addGoal(3, new FrigispitorAttackGoal(this, 1.25D, 20, 30, 12.0F));
        this.goalSelector.addGoal(7, new RandomStrollGoal(this, 1.0D));
        this.goalSelector.addGoal(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(8, new RandomLookAroundGoal(this));

        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    public static AttributeSupplier.Builder registerAttributes()
    {
        return Monster.createMonsterAttributes().add(Attributes.MAX_HEALTH, 26.0D).add(Attributes.FOLLOW_RANGE, 20.0D).add(Attributes.MOVEMENT_SPEED, 0.23D);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder)
    {
        super.defineSynchedData(builder);
        builder.define(MAGMA, false);
    }

    @Override
    public float getWalkTargetValue(BlockPos pos, LevelReader level)
    {
        return 0.0F;
    }

    @Override
    public void addAdditionalSaveData(ValueOutput output)
    {
        super.addAdditionalSaveData(output);
        output.putBoolean("IsMagma", this.isMagma());
    }

    @Override
    public void readAdditionalSaveData(ValueInput input)
    {
        super.readAdditionalSaveData(input);
        this.setMagma(input.getBooleanOr("IsMagma", false));
    }

    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficultyIn, EntitySpawnReason reason, @Nullable SpawnGroupData spawnDataIn)
    {
        // Chosen on every spawn, whatever the reason. A loaded entity takes the flag from its save
        // data instead.
        this.setMagma(level.getBiome(this.blockPosition()).is(GlacidusTags.Biomes.SPAWNS_MAGMA_FRIGISPITORS));

        return super.finalizeSpawn(level, difficultyIn, reason, spawnDataIn);
    }

    @Override
    public void tick()
    {
        super.tick();
    }

    @Override
    protected SoundEvent getAmbientSound()
    {
        return GlacidusSounds.ENTITY_FRIGISPITOR_IDLE;
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source)
    {
        return GlacidusSounds.ENTITY_FRIGISPITOR_HURT;
    }

    @Override
    protected SoundEvent getDeathSound()
    {
        return GlacidusSounds.ENTITY_FRIGISPITOR_DEATH;
    }

    @Override
    public float getVoicePitch()
    {
        // The magma variant passes a pitch of 0.9 rather than 1.0, with the same 0.2 argument.
        return (this.isMagma() ? LogicUtil.withinRange(0.9F, 0.2F, this.getRandom()) : LogicUtil.withinRange(1.0F, 0.2F, this.getRandom()));
    }

    public boolean isMagma()
    {
        return this.entityData.get(MAGMA);
    }

    public void setMagma(boolean magma)
    {
        this.entityData.set(MAGMA, magma);
    }

    @Override
    public void performRangedAttack(LivingEntity target, float distanceFactor)
    {
        SoundEvent sound = this.isMagma() ? GlacidusSounds.ENTITY_FRIGISPITOR_SHOOT_MAGMA : GlacidusSounds.ENTITY_FRIGISPITOR_SHOOT_GLACIUM;

        double dist = 0.5D;
        // The launch point is 0.5 blocks ahead along the head's yaw. A yaw of 0 gives an offset of
        // (0, 0.5) on x and z, and a yaw of 90 gives (-0.5, 0).
        double x = -Math.sin(this.getYHeadRot() * Mth.DEG_TO_RAD) * dist;
        double z = Math.cos(this.getYHeadRot() * Mth.DEG_TO_RAD) * dist;

        // Leads the target by 15 times its movement over the last tick. Moving 0.2 blocks in x,
        // for example, aims 3 blocks ahead. Because the stored vectors have y = 0, the target's
        // mid-body height is added back. Without tracking data, the shot aims at the target's
        // current mid-body.
        Vec3 predictedVec = this.targetVec != null ? this.targetVec.add(this.targetVec.subtract(this.oldTargetVec).scale(15D)).add(0, target.getY(0.5D), 0) : new Vec3(target.getX(), target.getY(0.5D), target.getZ());

        double xd = predictedVec.x() - (this.getX() + x);
        double yd = predictedVec.y() - this.getY(0.5D);
        double zd = predictedVec.z() - (this.getZ() + z);

        // Horizontal distance only. It is used below to lift the frost chunk's aim.
        double distanceToTarget = Math.sqrt(xd * xd + zd * zd);

        if (this.isMagma())
        {
            // The fireball takes the raw vector to the predicted point and spawns half a block
            // above mid-height at the launch point.
            SmallFireball fireball = new SmallFireball(this.level(), this, new Vec3(xd, yd, zd));
            fireball.setPos(this.getX() + x, this.getY(0.5D) + 0.5D, this.getZ() + z);
            this.level().addFreshEntity(fireball);
        }
        else
        {
            float inaccuracy = 0.05F;
            // Adding the horizontal distance to the vertical part lobs the chunk. A level target
            // 10 blocks away gives (10, 10, 0), a 45 degree launch. After normalising, a random
            // x/z offset based on 0.05 is added and the result is scaled by 20.
            Vec3 direction = new Vec3(xd, yd + distanceToTarget, zd).normalize().add(LogicUtil.withinRange(inaccuracy, this.getRandom()), 0, LogicUtil.withinRange(inaccuracy, this.getRandom())).scale(20D);

            FrostChunkEntity chunk = new FrostChunkEntity(this.level(), this, direction);
            chunk.setPos(this.getX() + x, this.getY(0.5D) + 0.5D, this.getZ() + z);
            this.level().addFreshEntity(chunk);
        }

        // Pitch is 1.0 plus the difference of two random floats times 0.2, which keeps it strictly
        // between 0.8 and 1.2.
        this.playSound(sound, 1.0F, 1.0F + (this.random.nextFloat() - this.random.nextFloat()) * 0.2F);
    }

    /**
     * Also records the target's position every tick so that performRangedAttack can predict where
     * it will be.
     */
    class FrigispitorAttackGoal extends RangedAttackGoal
    {
        private final FrigispitorEntity mob;

        public FrigispitorAttackGoal(FrigispitorEntity mob, double speed, int attackIntervalMin, int attackIntervalMax, float maxAttackDistance)
        {
            super(mob, speed, attackIntervalMin, attackIntervalMax, maxAttackDistance);
            this.mob = mob;
        }

        @Override
        public void start()
        {
            if (this.mob.getTarget() != null)
                this.mob.oldTargetVec = this.mob.targetVec = this.mob.position();
            super.start();
        }

        @Override
        public void tick()
        {
            super.tick();

            if (this.mob.getTarget() != null)
            {
                this.mob.oldTargetVec = this.mob.targetVec;
                // Shifts the previous position back first, then stores the new one flattened to y
                // = 0, so their difference is the horizontal movement over one tick.
                this.mob.targetVec = this.mob.getTarget().position().multiply(1, 0, 1);
            }
        }

        @Override
        public void stop()
        {
            // Clearing both makes performRangedAttack aim at the target's current position until
            // tracking starts again.
            this.mob.targetVec = this.mob.oldTargetVec = null;
            super.stop();
        }
    }

}
