// Stand-in of the game's BlockEntityType: only what the mod calls; not the real game.
package net.minecraft.world.level.block.entity;
public class BlockEntityType<T> {}
