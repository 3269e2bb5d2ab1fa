// Stand-in, not the real game.
package net.minecraft.network.chat;

public interface ComponentContents
{
	/** The text shown; with no language loaded a translation shows its key. */
	String text();

	record Literal(String text) implements ComponentContents {}
}
