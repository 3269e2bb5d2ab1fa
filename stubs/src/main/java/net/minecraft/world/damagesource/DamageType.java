// Stand-in of the game's DamageType: only what the mod calls; not the real game.
package net.minecraft.world.damagesource;
public class DamageType {}
