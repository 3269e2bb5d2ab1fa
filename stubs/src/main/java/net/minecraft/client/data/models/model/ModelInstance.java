// Stand-in of the game's ModelInstance: a model's JSON, made when written; not the real game.
package net.minecraft.client.data.models.model;

import com.google.gson.JsonElement;
import java.util.function.Supplier;

public interface ModelInstance extends Supplier<JsonElement>
{
}
