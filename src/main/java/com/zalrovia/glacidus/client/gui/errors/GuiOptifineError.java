/*
 * Shows a heading, a multi-line notice and one button; pressing the button clears
 * ClientEventHandler.warnCTM and opens the parent screen given to the constructor, which may be
 * null.
 */
package com.zalrovia.glacidus.client.gui.errors;

import com.zalrovia.glacidus.client.ClientEventHandler;

import java.io.IOException;

import javax.annotation.Nullable;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;

public class GuiOptifineError extends GuiScreen
{

	private final GuiScreen parent;
	private GuiButton continueAnyway;

	public GuiOptifineError(@Nullable GuiScreen parent)
	{
		this.parent = parent;
	}

	public void func_73866_w_()
	{
		ScaledResolution sr = new ScaledResolution(field_146297_k);
		// Centers the 180-wide button: for a scaled width of 427, 427 / 2 - 90 = 123.
		continueAnyway = new GuiButton(10, sr.func_78326_a() / 2 - 90, 190, 180, 20, "Continue");
		field_146292_n.add(continueAnyway);
		super.func_73866_w_();
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		String whooops = "Whoops!";
		String desc = "Glacidus detected that you do not have CTM or Optifine installed!\n\nWithout one of these, many of the visual enhancements brought by the\nmod will not render correctly.\n\nIf you install CTM, no further work is required.\nIf you install Optifine, make sure to enable emissive textures.\n(Options -> Video Settings -> Details -> Emissive Textures)\n\n\n";
		// String.split drops the trailing empty strings, so only the blank lines inside the text
		// add spacing.
		String[] desc1 = desc.split("\n");
		ScaledResolution screenRes = new ScaledResolution(field_146297_k);
		func_146276_q_();
		func_73731_b(field_146289_q, whooops, screenRes.func_78326_a() / 2 - field_146289_q.func_78256_a(whooops) / 2, 50, 16777215);
		int i = 0;
		for (String t : desc1)
		{
			// Each line is centered on its own width and placed 10 pixels below the previous one,
			// so index 5 sits at y 120.
			func_73731_b(field_146289_q, t, screenRes.func_78326_a() / 2 - field_146289_q.func_78256_a(t) / 2, 70 + (i++) * 10, 16777215);
		}
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	protected void func_146284_a(GuiButton button) throws IOException
	{
		// Matches by id rather than by reference.
		if (button.field_146127_k == continueAnyway.field_146127_k)
		{
			ClientEventHandler.warnCTM = false;
			field_146297_k.func_147108_a(parent);
		}
		super.func_146284_a(button);
	}
}
