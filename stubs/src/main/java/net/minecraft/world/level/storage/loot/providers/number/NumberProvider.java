// Stand-in, not the real game.
package net.minecraft.world.level.storage.loot.providers.number;

public interface NumberProvider
{
}
