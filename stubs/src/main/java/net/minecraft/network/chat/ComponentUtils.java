// Stand-in, not the real game.
package net.minecraft.network.chat;

public final class ComponentUtils
{
	public static Component mergeStyles(Component component, Style style) { return component.copy().withStyle(style); }
}
