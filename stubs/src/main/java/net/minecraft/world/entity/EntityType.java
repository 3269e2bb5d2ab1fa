// Stand-in of the game's EntityType: only what the mod calls; not the real game.
package net.minecraft.world.entity;
public class EntityType<T> {}
