// Stand-in, not the real game.
package net.neoforged.neoforge.common;

public final class SoundActions
{
	public static final SoundAction BUCKET_FILL = SoundAction.get("bucket_fill"), BUCKET_EMPTY = SoundAction.get("bucket_empty");
}
