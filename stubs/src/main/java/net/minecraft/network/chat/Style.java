// Stand-in, not the real game.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(Integer color, boolean bold, boolean italic)
{
	public static final Style EMPTY = new Style(null, false, false);

	public Style withColor(int rgb) { return new Style(rgb, bold, italic); }
	public Style withColor(ChatFormatting format) { return format.isColor() ? withColor(format.getColor()) : this; }
	public Style applyFormat(ChatFormatting format)
	{
		return format == ChatFormatting.BOLD ? new Style(color, true, italic) : format == ChatFormatting.ITALIC ? new Style(color, bold, true) : format == ChatFormatting.RESET ? EMPTY : withColor(format);
	}
}
