// Stand-in, not the real game.
package net.neoforged.neoforge.common.world;

import net.minecraft.resources.Identifier;
import net.minecraft.world.attribute.EnvironmentAttribute;

public final class NeoForgeEnvironmentAttributes
{
	public static final EnvironmentAttribute<Identifier> CUSTOM_SKYBOX = new EnvironmentAttribute<>("neoforge:visual/custom_skybox");
}
