// Stand-in, not the real game.
package net.minecraft.client.data.models;

import com.google.gson.JsonObject;
import net.minecraft.world.item.Item;

public interface ItemModelOutput
{
	void accept(Item item, JsonObject model);
}
