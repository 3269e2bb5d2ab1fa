// Stand-in of the game's NumberProvider; not the real game.
package net.minecraft.world.level.storage.loot.providers.number;

public interface NumberProvider
{
}
