// Stand-in of the game's InteractionResult: only what the mod calls; not the real game.
package net.minecraft.world;

public enum InteractionResult
{
	SUCCESS, SUCCESS_SERVER, CONSUME, FAIL, PASS;

	public boolean consumesAction() { return this != FAIL && this != PASS; }
}
