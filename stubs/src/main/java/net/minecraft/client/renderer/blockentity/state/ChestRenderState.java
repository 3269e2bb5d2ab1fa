// Stand-in, not the real game.
package net.minecraft.client.renderer.blockentity.state;

import net.minecraft.world.level.block.state.properties.ChestType;

public class ChestRenderState extends BlockEntityRenderState
{
	public ChestType type = ChestType.SINGLE;
	public float open, angle;
}
