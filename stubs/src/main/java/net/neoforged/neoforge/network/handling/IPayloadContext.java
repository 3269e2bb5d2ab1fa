// Stand-in of NeoForge's IPayloadContext: only what the mod calls; not the real NeoForge.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;
import net.minecraft.world.entity.player.Player;

public interface IPayloadContext
{
	Player player();
	CompletableFuture<Void> enqueueWork(Runnable task);
}
