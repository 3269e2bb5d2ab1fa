// Stand-in of NeoForge's FakePlayer: a server player no client stands behind; not the real NeoForge.
package net.neoforged.neoforge.common.util;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class FakePlayer extends ServerPlayer
{
	public FakePlayer(ServerLevel level) { super(level); }
}
