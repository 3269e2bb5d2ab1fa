// Stand-in, not the real game.
package net.minecraft.world.entity;

public enum EquipmentSlot
{
	MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD, BODY, SADDLE;

	public String getSerializedName() { return name().toLowerCase(java.util.Locale.ROOT); }
}
