// Stand-in, not the real game.
package net.minecraft.client.gui.screens.advancements;

import net.minecraft.ChatFormatting;
import net.minecraft.advancements.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.*;

public class AdvancementWidget
{
	public final Component title;

	/**
	 * Ignores tab, minecraft and node, unlike the game.
	 */
	public AdvancementWidget(AdvancementTab tab, Minecraft minecraft, AdvancementNode node, DisplayInfo display)
	{
		Style style = Style.EMPTY.withColor(display.getType() == AdvancementType.CHALLENGE ? ChatFormatting.DARK_PURPLE : ChatFormatting.GREEN);
		this.title = ComponentUtils.mergeStyles(display.getTitle(), style);
	}
}
