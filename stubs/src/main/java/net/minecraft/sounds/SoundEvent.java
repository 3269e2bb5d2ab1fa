// Stand-in of the game's SoundEvent: only what the mod calls; not the real game.
package net.minecraft.sounds;
public class SoundEvent {}
