// Stand-in, not the real game.
package net.minecraft.world.item.equipment;

public interface EquipmentAsset
{
}
