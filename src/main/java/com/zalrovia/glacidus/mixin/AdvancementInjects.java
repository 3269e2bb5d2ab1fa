/*
 * Recolours the names of advancements in the "glacidus" namespace in two places: the component
 * that Advancement.name builds, and the title that the advancement screen widget styles in its
 * constructor. Challenge-type advancements get CHALLENGE_COLOR and all others get
 * ADVANCEMENT_COLOR. Advancements from other namespaces keep the vanilla result. The two nested
 * mixins share the colour constants.
 */
package com.zalrovia.glacidus.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementNode;
import net.minecraft.advancements.AdvancementType;
import net.minecraft.advancements.DisplayInfo;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.advancements.AdvancementTab;
import net.minecraft.client.gui.screens.advancements.AdvancementWidget;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentUtils;
import net.minecraft.network.chat.Style;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

public class AdvancementInjects
{

	/**
	 * Packed 0xRRGGBB values passed to Style.withColor by both nested mixins.
	 */
	public static final int ADVANCEMENT_COLOR = 0x9A93EA, CHALLENGE_COLOR = 0x16A98A;

	@Mixin(Advancement.class)
	public static class AdvancementMixin
	{
		/**
		 * Runs on the return value of the static name(AdvancementHolder). The holder parameter is
		 * the target's own argument, captured after the original return value.
		 */
		@ModifyReturnValue(method = "name", at = @At("RETURN"))
		private static Component glacidus$modifyName(Component original, AdvancementHolder advancement)
		{
			// Other namespaces get the vanilla component back unchanged; copy() keeps the returned
			// original unstyled. One with no display, such as a recipe unlock, counts as not a
			// challenge.
			if (advancement.id().getNamespace().equals("glacidus"))
				return original.copy().withStyle(Style.EMPTY.withColor(advancement.value().display().filter(display -> display.getType() == AdvancementType.CHALLENGE).isPresent() ? CHALLENGE_COLOR : ADVANCEMENT_COLOR));

			return original;
		}
	}

	@Mixin(AdvancementWidget.class)
	public static class AdvancementWidgetMixin
	{
		/**
		 * Replaces the constructor's call to ComponentUtils.mergeStyles. The trailing parameters
		 * are the constructor's arguments, appended after the redirected call's own two. Glacidus
		 * nodes discard the passed style and take a colour-only style chosen by the display type.
		 * Other nodes get the original merge, so their titles render as in vanilla.
		 */
		@Redirect(at = @At(value = "INVOKE", target = "Lnet/minecraft/network/chat/ComponentUtils;mergeStyles(Lnet/minecraft/network/chat/Component;Lnet/minecraft/network/chat/Style;)Lnet/minecraft/network/chat/Component;"), method = "<init>")
		private static Component glacidus$advancementStyleModifier(Component original, Style style, AdvancementTab tab, Minecraft minecraft, AdvancementNode advancementNode, DisplayInfo display)
		{
			if (advancementNode.holder().id().getNamespace().equals("glacidus"))
				return original.copy().withStyle(Style.EMPTY.withColor(display.getType() == AdvancementType.CHALLENGE ? CHALLENGE_COLOR : ADVANCEMENT_COLOR));

			return ComponentUtils.mergeStyles(original, style);
		}
	}
}
