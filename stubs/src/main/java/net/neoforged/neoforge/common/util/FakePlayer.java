// Stand-in, not the real game.
package net.neoforged.neoforge.common.util;

import net.minecraft.server.level.*;

public class FakePlayer extends ServerPlayer
{
	public FakePlayer(ServerLevel level) { super(level); }
}
