/*
 * Wraps an existing GuiToast and forwards each overridden call to it. The one exception is an
 * AdvancementToast whose advancement passes the "glacidus" check: it is swapped for a
 * GlacidusAdvancementToast before being forwarded. overrideToastGui builds the wrapper around the
 * instance from func_193033_an and writes it into Minecraft's private toastGui field by
 * reflection, so later toast calls go through the wrapper.
 */
package com.zalrovia.glacidus.client.gui;

import net.minecraft.advancements.Advancement;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.gui.toasts.AdvancementToast;
import net.minecraft.client.gui.toasts.GuiToast;
import net.minecraft.client.gui.toasts.IToast;
import net.minecraftforge.fml.relauncher.ReflectionHelper;

public class GuiGlacidusToast extends GuiToast
{

	/**
	 * The wrapped instance that receives every forwarded call, including replaced toasts.
	 */
	private final GuiToast original;

	public GuiGlacidusToast(Minecraft mcIn, GuiToast originalIn)
	{
		super(mcIn);
		this.original = originalIn;
	}

	public void func_191783_a(ScaledResolution resolution)
	{
		this.original.func_191783_a(resolution);
	}

	public <T extends IToast> T func_192990_a(Class<? extends T> toastClass, Object typeArg)
	{
		return this.original.func_192990_a(toastClass, typeArg);
	}

	public void func_191788_b()
	{
		this.original.func_191788_b();
	}

	public void func_192988_a(IToast toastIn)
	{
		if (toastIn instanceof AdvancementToast)
		{
			AdvancementToast toast = (AdvancementToast) toastIn;
			Advancement advancement = getToastAdvancement(toast);

			// The null check runs first, so advancements without a func_192067_g value are
			// forwarded unchanged.
			if (advancement.func_192067_g() != null && advancement.func_192067_g().func_110624_b().equals("glacidus"))
			{
				// A fixed type of 0 is passed for every matching advancement.
				int achievementType = 0;
				toastIn = new GlacidusAdvancementToast(advancement, achievementType);
			}
		}
		original.func_192988_a(toastIn);
	}

	public Minecraft func_192989_b()
	{
		return this.original.func_192989_b();
	}

	// Looked up by both the deobfuscated and the SRG field name
	private static Advancement getToastAdvancement(AdvancementToast toast)
	{
		Advancement advancement = (Advancement) ReflectionHelper.getPrivateValue(AdvancementToast.class, toast, "advancement", "field_193679_c");
		return advancement;
	}

	public static final void overrideToastGui()
	{
		Minecraft mc = Minecraft.func_71410_x();
		GuiGlacidusToast toast = new GuiGlacidusToast(mc, mc.func_193033_an());

		try
		{
			// If the field cannot be set, the exception is swallowed and the game keeps its own
			// toast GUI, leaving the new wrapper unused.
			ReflectionHelper.setPrivateValue(Minecraft.class, mc, toast, "toastGui", "field_193034_aS");
		}
		catch (Exception e)
		{
			System.out.println("Glacidus failed to add toast override. Will ignore.");
		}
	}

}
