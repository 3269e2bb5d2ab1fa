// Stand-in, not the real game.
package net.minecraft.sounds;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

/**
 * Only a handful of the game's sound events are registered here; the real class defines many more.
 */
public final class SoundEvents
{
	public static final SoundEvent SPIDER_STEP = register("entity.spider.step"), PIG_STEP = register("entity.pig.step"), HORSE_STEP = register("entity.horse.step"), GLASS_BREAK = register("block.glass.break"), GENERIC_EXTINGUISH_FIRE = register("entity.generic.extinguish_fire"),
			COBWEB_PLACE = register("block.cobweb.place"), COBWEB_BREAK = register("block.cobweb.break"), BLAZE_SHOOT = register("entity.blaze.shoot");
	public static final SoundEvent CHEST_OPEN = register("block.chest.open"), CHEST_CLOSE = register("block.chest.close"), PORTAL_TRAVEL = register("block.portal.travel");
	public static final Holder.Reference<SoundEvent> PIG_SADDLE = registerForHolder("entity.pig.saddle"), GENERIC_EXPLODE = registerForHolder("entity.generic.explode"),
			ARMOR_EQUIP_LEATHER = registerForHolder("item.armor.equip_leather"), ARMOR_EQUIP_DIAMOND = registerForHolder("item.armor.equip_diamond");

	private static SoundEvent register(String name) { return registerForHolder(name).value(); }
	private static Holder.Reference<SoundEvent> registerForHolder(String name)
	{
		Identifier id = Identifier.withDefaultNamespace(name);
		return Registry.registerForHolder(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(id));
	}
}
