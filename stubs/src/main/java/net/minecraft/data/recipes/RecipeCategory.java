// Stand-in, not the real game.
package net.minecraft.data.recipes;

public enum RecipeCategory
{
	BUILDING_BLOCKS, DECORATIONS, REDSTONE, TRANSPORTATION, TOOLS, COMBAT, FOOD, BREWING, MISC;

	public String getFolderName() { return name().toLowerCase(java.util.Locale.ROOT); }

	/** The crafting book category written into crafting recipes. */
	String craftingCategory() { return switch (this) { case BUILDING_BLOCKS -> "building"; case TOOLS, COMBAT -> "equipment"; case REDSTONE -> "redstone"; default -> "misc"; }; }
}
