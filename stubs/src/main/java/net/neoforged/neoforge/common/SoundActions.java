// Stand-in of NeoForge's SoundActions: only what the mod calls; not the real NeoForge.
package net.neoforged.neoforge.common;

public final class SoundActions
{
	public static final SoundAction BUCKET_FILL = SoundAction.get("bucket_fill"), BUCKET_EMPTY = SoundAction.get("bucket_empty");
}
