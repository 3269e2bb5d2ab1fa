/*
 * Declares the mod's damage types as Pointers, each built from a name, an exhaustion value and a
 * damage effect. create fills in 0.1 exhaustion and HURT effects when these are omitted. During
 * data generation each Pointer is also recorded in POINTERS, so bootstrap can write every recorded
 * type into the damage-type registry. At runtime the types are resolved through the level to build
 * DamageSource objects.
 */
package com.zalrovia.glacidus.registry;

import com.zalrovia.glacidus.Glacidus;
import com.zalrovia.glacidus.util.Pointer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.world.damagesource.DamageEffects;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.data.loading.DatagenModLoader;

import org.jspecify.annotations.Nullable;

public class GlacidusDamageTypes
{
	/**
	 * Keyed by the "glacidus"-namespaced id and filled only during data generation. Because it is
	 * a HashMap, bootstrap visits entries in hash order, not declaration order.
	 */
	private static final Map<Identifier, Pointer<DamageType>> POINTERS = new HashMap<>();

	public static final Pointer<DamageType> UNATTRIBUTED_FROST_CHUNK = create("unattributed_frost_chunk", 0.1F, DamageEffects.FREEZING);
	public static final Pointer<DamageType> FROST_CHUNK = create("frost_chunk", 0.1F, DamageEffects.FREEZING);

	public static void bootstrap(BootstrapContext<DamageType> bootstrap)
	{
		POINTERS.forEach((key, pointer) -> bootstrap.register(pointer.getKey(), pointer.getInstance().apply(bootstrap)));
	}

	private static Pointer<DamageType> create(String name)
	{
		return create(name, 0.1F);
	}

	private static Pointer<DamageType> create(String name, float exhaustion)
	{
		return create(name, exhaustion, DamageEffects.HURT);
	}

	private static Pointer<DamageType> create(String name, float exhaustion, DamageEffects effects)
	{
		// The message id is "glacidus." plus the name, for example "glacidus.frost_chunk".
		var pointer = new Pointer<>(Registries.DAMAGE_TYPE, name, c -> new DamageType("glacidus." + name, exhaustion, effects));
		if (DatagenModLoader.isRunningDataGen())
			POINTERS.put(Glacidus.locate(name), pointer);

		return pointer;
	}

	private static DamageSource source(LevelAccessor level, Pointer<DamageType> type)
	{
		return new DamageSource(type.getHolder(level).orElseThrow());
	}

	public static DamageSource frostChunk(LevelAccessor level, @Nullable Entity chunk, @Nullable Entity shooter)
	{
		// With a shooter the attributed type is used, otherwise the unattributed one. The source
		// position is the chunk entity's position, or null when there is no chunk. orElseThrow
		// throws if the level has no holder for the chosen type.
		return new DamageSource(shooter != null ? FROST_CHUNK.getHolder(level).orElseThrow() : UNATTRIBUTED_FROST_CHUNK.getHolder(level).orElseThrow(), chunk, shooter, chunk != null ? chunk.position() : null);
	}

}
