// Stand-in, not the real game.
package net.minecraft.network.chat.contents;

import net.minecraft.network.chat.ComponentContents;

public record TranslatableContents(String key, Object[] args) implements ComponentContents
{
	public String getKey() { return key; }
	@Override public String text() { return key; }
}
