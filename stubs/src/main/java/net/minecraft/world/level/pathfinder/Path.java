// Stand-in, not the real game.
package net.minecraft.world.level.pathfinder;

import java.util.List;
import net.minecraft.core.BlockPos;

public class Path
{
	private final List<Node> nodes;
	private int nextNodeIndex;

	/**
	 * Ignores target and reached, which the game stores.
	 */
	public Path(List<Node> nodes, BlockPos target, boolean reached)
	{
		this.nodes = nodes;
	}

	public boolean isDone() { return nextNodeIndex >= nodes.size(); }
	public void advance() { nextNodeIndex++; }
	public Node getNextNode() { return nodes.get(nextNodeIndex); }
}
