// Stand-in of the game's EquipmentAsset: only what the mod calls; not the real game.
package net.minecraft.world.item.equipment;

public interface EquipmentAsset
{
}
