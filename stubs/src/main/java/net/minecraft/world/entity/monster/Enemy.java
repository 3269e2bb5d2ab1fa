// Stand-in of the game's Enemy: only what the mod calls; not the real game.
package net.minecraft.world.entity.monster;

public interface Enemy
{
}
