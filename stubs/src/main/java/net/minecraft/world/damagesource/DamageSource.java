// Stand-in, not the real game.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import org.jspecify.annotations.Nullable;

public class DamageSource
{
	private final Holder<DamageType> type;
	private final @Nullable Entity directEntity, causingEntity;

	/**
	 * The position argument is dropped, though the game keeps it as the source position.
	 */
	public DamageSource(Holder<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity, @Nullable Vec3 position)
	{
		this.type = type;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
	}

	public DamageSource(Holder<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity) { this(type, directEntity, causingEntity, null); }
	public DamageSource(Holder<DamageType> type, @Nullable Entity entity) { this(type, entity, entity); }
	public DamageSource(Holder<DamageType> type) { this(type, null, null, null); }

	public @Nullable Entity getEntity() { return causingEntity; }
	public @Nullable Entity getDirectEntity() { return directEntity; }
	public DamageType type() { return type.value(); }
	public boolean is(ResourceKey<DamageType> key) { return type.is(key); }
	public String getMsgId() { return type.value().msgId(); }
	@Override public String toString() { return "DamageSource (" + type.value().msgId() + ")"; }
}
