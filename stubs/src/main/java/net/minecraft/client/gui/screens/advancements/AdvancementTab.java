// Stand-in, not the real game.
package net.minecraft.client.gui.screens.advancements;

public class AdvancementTab
{
}
