// Stand-in, not the real game.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;

public class CreativeModeTabs
{
	public static final ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = key("tools_and_utilities");
	public static final ResourceKey<CreativeModeTab> SPAWN_EGGS = key("spawn_eggs");

	/**
	 * Registers only two tabs, and the tools tab lists just four buckets; Minecraft registers many
	 * more tabs with their full contents.
	 */
	static
	{
		Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, TOOLS_AND_UTILITIES.identifier(), CreativeModeTab.builder().title(Component.translatable("itemGroup.tools")).icon(() -> new ItemStack(Items.BUCKET)).displayItems((parameters, output) ->
		{
			output.accept(Items.BUCKET);
			output.accept(Items.WATER_BUCKET);
			output.accept(Items.LAVA_BUCKET);
			output.accept(Items.MILK_BUCKET);
		}).build());
		Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, SPAWN_EGGS.identifier(), CreativeModeTab.builder().title(Component.translatable("itemGroup.spawnEggs")).build());
	}

	private static ResourceKey<CreativeModeTab> key(String name) { return ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace(name)); }

	/** Builds every registered tab's contents, as the client does when the tabs are first shown. */
	public static void tryRebuildTabContents(boolean hasPermissions)
	{
		CreativeModeTab.ItemDisplayParameters parameters = new CreativeModeTab.ItemDisplayParameters(hasPermissions);
		for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB)
			tab.buildContents(parameters);
	}
}
