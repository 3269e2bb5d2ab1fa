// Stand-in, not the real game.
package net.minecraft.network;

import java.util.ArrayDeque;

public class FriendlyByteBuf
{
	/**
	 * Values are queued as objects rather than bytes.
	 */
	private final ArrayDeque<Object> values = new ArrayDeque<>();

	public FriendlyByteBuf writeLong(long value) { values.add(value); return this; }
	public long readLong() { return (Long) values.remove(); }
}
