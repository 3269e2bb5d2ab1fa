// Stand-in, not the real game.
package net.minecraft.world.item.component;

public class Consumables
{
	public static final Consumable DEFAULT_FOOD = defaultFood().build();

	public static Consumable.Builder defaultFood() { return Consumable.builder().consumeSeconds(1.6F); }
	/**
	 * Marks a drink with a flag only; Minecraft sets the drink animation and sound.
	 */
	public static Consumable.Builder defaultDrink() { return Consumable.builder().consumeSeconds(1.6F).drink(); }
}
