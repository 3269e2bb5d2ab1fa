// Stand-in, not the real game.
package net.minecraft.world.item;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.item.context.UseOnContext;

public class SpawnEggItem extends Item
{
	public SpawnEggItem(Item.Properties properties) { super(properties); }

	/** Creates the egg's mob on the top face of the block it is used on, using up one egg. */
	@Override
	public InteractionResult useOn(UseOnContext context)
	{
		if (context.getLevel() instanceof ServerLevel level && properties.spawnEgg.spawn(level, context.getClickedPos().above(), EntitySpawnReason.SPAWN_ITEM_USE) != null)
			context.getItemInHand().shrink(1);
		return InteractionResult.SUCCESS;
	}
}
