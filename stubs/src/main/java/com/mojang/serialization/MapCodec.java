// Stand-in of the game's MapCodec: only what the mod calls; not the real game.
package com.mojang.serialization;
public abstract class MapCodec<A> {}
