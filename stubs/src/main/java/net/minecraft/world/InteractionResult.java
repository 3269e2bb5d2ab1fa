// Stand-in, not the real game.
package net.minecraft.world;

public enum InteractionResult
{
	SUCCESS, SUCCESS_SERVER, CONSUME, FAIL, PASS;

	public boolean consumesAction() { return this != FAIL && this != PASS; }
}
