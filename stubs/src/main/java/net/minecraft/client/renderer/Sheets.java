// Stand-in, not the real game.
package net.minecraft.client.renderer;

import net.minecraft.client.resources.model.sprite.SpriteMapper;
import net.minecraft.resources.Identifier;

public class Sheets
{
	public static final Identifier CHEST_SHEET = Identifier.withDefaultNamespace("textures/atlas/chest.png");
	public static final SpriteMapper CHEST_MAPPER = new SpriteMapper(CHEST_SHEET, "entity/chest");
}
