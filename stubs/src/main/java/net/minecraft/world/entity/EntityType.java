// Stand-in, not the real game.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.hurtingprojectile.SmallFireball;
import net.minecraft.world.level.Level;
import org.jspecify.annotations.Nullable;

public class EntityType<T extends Entity>
{
	public static final EntityType<Player> PLAYER = register("player", Builder.<Player>createNothing(MobCategory.MISC).sized(0.6F, 1.8F).eyeHeight(1.62F));
	public static final EntityType<ItemEntity> ITEM = register("item", Builder.<ItemEntity>of(ItemEntity::new, MobCategory.MISC).sized(0.25F, 0.25F));
	public static final EntityType<SmallFireball> SMALL_FIREBALL = register("small_fireball", Builder.<SmallFireball>of(SmallFireball::new, MobCategory.MISC).sized(0.3125F, 0.3125F));

	private final EntityFactory<T> factory;
	private final MobCategory category;
	private final EntityDimensions dimensions;
	private final boolean fireImmune, canSpawnFarFromPlayer;
	private final ResourceKey<EntityType<?>> key;

	private EntityType(EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions, boolean fireImmune, boolean canSpawnFarFromPlayer, ResourceKey<EntityType<?>> key)
	{
		this.factory = factory;
		this.category = category;
		this.dimensions = dimensions;
		this.fireImmune = fireImmune;
		this.canSpawnFarFromPlayer = canSpawnFarFromPlayer;
		this.key = key;
	}

	private static <T extends Entity> EntityType<T> register(String name, Builder<T> builder)
	{
		ResourceKey<EntityType<?>> key = ResourceKey.create(Registries.ENTITY_TYPE, Identifier.withDefaultNamespace(name));
		return Registry.register(BuiltInRegistries.ENTITY_TYPE, key.identifier(), builder.build(key));
	}

	public @Nullable T create(Level level, EntitySpawnReason reason) { return factory.create(this, level); }

	/**
	 * Unlike the game, the head and body yaw are not set to the random yaw, no ambient sound plays
	 * and passengers are not added with the entity.
	 */
	public @Nullable T spawn(ServerLevel level, BlockPos pos, EntitySpawnReason reason)
	{
		T entity = create(level, reason);
		if (entity == null)
			return null;
		entity.snapTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, level.getRandom().nextFloat() * 360F, 0F);
		if (entity instanceof Mob mob)
			mob.finalizeSpawn(level, level.getCurrentDifficultyAt(pos), reason, null);
		level.addFreshEntity(entity);
		return entity;
	}

	public MobCategory getCategory() { return category; }
	public EntityDimensions getDimensions() { return dimensions; }
	public boolean fireImmune() { return fireImmune; }
	/**
	 * Looked up anew on each call and throws before registration; the game keeps the holder from
	 * construction.
	 */
	public Holder.Reference<EntityType<?>> builtInRegistryHolder() { return BuiltInRegistries.ENTITY_TYPE.get(key).orElseThrow(() -> new IllegalStateException("Unregistered entity type " + key)); }
	public boolean is(TagKey<EntityType<?>> tag) { return builtInRegistryHolder().is(tag); }
	@Override public String toString() { return "EntityType[" + key.identifier() + "]"; }

	@FunctionalInterface
	public interface EntityFactory<T extends Entity>
	{
		@Nullable T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity>
	{
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private float width = 0.6F, height = 1.8F, passengerAttachment = -1F;
		private @Nullable Float eyeHeight;
		private boolean fireImmune, canSpawnFarFromPlayer;

		private Builder(EntityFactory<T> factory, MobCategory category)
		{
			this.factory = factory;
			this.category = category;
			this.canSpawnFarFromPlayer = category == MobCategory.CREATURE || category == MobCategory.MISC;
		}

		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }
		public static <T extends Entity> Builder<T> createNothing(MobCategory category) { return new Builder<>((type, level) -> null, category); }
		public Builder<T> sized(float width, float height) { this.width = width; this.height = height; return this; }
		public Builder<T> eyeHeight(float eyeHeight) { this.eyeHeight = eyeHeight; return this; }
		/**
		 * Only the first height is kept, where the game keeps one attachment point per passenger.
		 */
		public Builder<T> passengerAttachments(float... ys) { this.passengerAttachment = ys[0]; return this; }
		public Builder<T> fireImmune() { this.fireImmune = true; return this; }
		/**
		 * These three record nothing here, while the game's builder stores each flag on the type.
		 */
		public Builder<T> notInPeaceful() { return this; }
		public Builder<T> noLootTable() { return this; }
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) { return this; }

		public EntityType<T> build(ResourceKey<EntityType<?>> key)
		{
			EntityDimensions dims = new EntityDimensions(width, height, eyeHeight != null ? eyeHeight : height * 0.85F, passengerAttachment >= 0 ? passengerAttachment : height);
			return new EntityType<>(factory, category, dims, fireImmune, canSpawnFarFromPlayer, key);
		}
	}
}
