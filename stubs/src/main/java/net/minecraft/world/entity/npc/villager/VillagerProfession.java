// Stand-in of the game's VillagerProfession: only what the mod calls; not the real game.
package net.minecraft.world.entity.npc.villager;

public class VillagerProfession
{
}
