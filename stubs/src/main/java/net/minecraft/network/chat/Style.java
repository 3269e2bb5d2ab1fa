// Stand-in, not the real game.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(Integer color, boolean bold, boolean italic)
{
	public static final Style EMPTY = new Style(null, false, false);

	public Style withColor(int rgb) { return new Style(rgb, bold, italic); }
	/**
	 * The game clears the colour for a non-colour format; this stub keeps it.
	 */
	public Style withColor(ChatFormatting format) { return format.isColor() ? withColor(format.getColor()) : this; }
}
