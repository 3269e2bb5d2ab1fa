// Stand-in, not the real game.
package net.minecraft.world.entity;

/** Collects the effects of the blocks an entity is inside; the stand-in's blocks apply theirs directly. */
public interface InsideBlockEffectApplier {}
