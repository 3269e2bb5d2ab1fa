// Stand-in, not the real game.
package net.minecraft.advancements;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public record DisplayInfo(Object icon, Component title, Component description, Identifier background, AdvancementType frame, boolean showToast, boolean announceToChat, boolean hidden)
{
	public Component getTitle() { return title; }
	public Component getDescription() { return description; }
	public AdvancementType getType() { return frame; }
	public boolean shouldShowToast() { return showToast; }
}
