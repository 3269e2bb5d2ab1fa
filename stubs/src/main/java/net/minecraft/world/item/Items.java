// Stand-in, not the real game.
package net.minecraft.world.item;

import java.util.function.Function;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.material.Fluids;

public class Items
{
	public static final Item AIR = register("air", Item::new);
	public static final Item GLASS_BOTTLE = register("glass_bottle", Item::new);
	public static final Item BUCKET = register("bucket", p -> new BucketItem(Fluids.EMPTY, p.stacksTo(16)));
	/**
	 * Water, lava and milk buckets are plain items here, not bucket items as in Minecraft, so
	 * their use does nothing.
	 */
	public static final Item WATER_BUCKET = register("water_bucket", p -> new Item(p.stacksTo(1)));
	public static final Item LAVA_BUCKET = register("lava_bucket", p -> new Item(p.stacksTo(1)));
	public static final Item MILK_BUCKET = register("milk_bucket", p -> new Item(p.stacksTo(1)));
	public static final Item STICK = register("stick", Item::new);
	public static final Item BOOK = register("book", Item::new);
	public static final Item SADDLE = register("saddle", Item::new);
	public static final Item SNOWBALL = register("snowball", p -> new Item(p.stacksTo(16)));
	public static final Item SHEARS = register("shears", Item::new);
	public static final Item FLOWER_POT = register("flower_pot", Item::new);
	public static final Item STRING = register("string", Item::new);

	private static Item register(String name, Function<Item.Properties, Item> factory)
	{
		Identifier id = Identifier.withDefaultNamespace(name);
		return Registry.register(BuiltInRegistries.ITEM, id, factory.apply(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id))));
	}
}
