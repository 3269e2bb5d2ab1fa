// Stand-in, not the real game.
package net.minecraft.network.chat;

import java.util.*;

public class MutableComponent implements Component
{
	private final ComponentContents contents;
	private final List<Component> siblings = new ArrayList<>();
	private Style style = Style.EMPTY;

	MutableComponent(ComponentContents contents) { this.contents = contents; }

	public ComponentContents getContents() { return contents; }
	public Style getStyle() { return style; }
	@Override public String getString() { StringBuilder b = new StringBuilder(contents.text()); siblings.forEach(s -> b.append(s.getString())); return b.toString(); }
	/**
	 * This stub replaces the whole style, while the game merges the new style over the current one
	 * and keeps fields the new one leaves unset.
	 */
	public MutableComponent withStyle(Style style) { this.style = style; return this; }
	@Override public String toString() { return getString(); }
}
