// Stand-in, not the real game.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;

public class DefaultAttributes
{
	/**
	 * Only the player is listed here; the game's table lists every living entity type.
	 */
	private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(
		EntityType.PLAYER, LivingEntity.createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.MOVEMENT_SPEED, 0.1).build()));

	public static AttributeSupplier getSupplier(EntityType<?> type)
	{
		AttributeSupplier supplier = SUPPLIERS.get(type);
		if (supplier == null)
			throw new IllegalStateException("No attributes for " + type);
		return supplier;
	}

	public static boolean hasSupplier(EntityType<?> type) { return SUPPLIERS.containsKey(type); }

	public static void put(EntityType<?> type, AttributeSupplier supplier)
	{
		if (SUPPLIERS.putIfAbsent(type, supplier) != null)
			throw new IllegalStateException("Attributes given twice for " + type);
	}
}
