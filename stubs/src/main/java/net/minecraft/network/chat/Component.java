// Stand-in, not the real game.
package net.minecraft.network.chat;

public interface Component
{
	ComponentContents getContents();
	Style getStyle();
	default String getString() { return getContents().text(); }
	/**
	 * Siblings are not carried over here, unlike the game's copy, which keeps them.
	 */
	default MutableComponent copy() { return new MutableComponent(getContents()).withStyle(getStyle()); }

	static MutableComponent translatable(String key, Object... args) { return new MutableComponent(new net.minecraft.network.chat.contents.TranslatableContents(key, args)); }
	static MutableComponent literal(String text) { return new MutableComponent(new ComponentContents.Literal(text)); }
	static MutableComponent empty() { return literal(""); }
}
