// Stand-in, not the real game.
package net.minecraft.world.entity.npc.villager;

public class VillagerProfession
{
}
