// Stand-in, not the real game.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.damagesource.DamageType;

public abstract class DamageTypeTagsProvider extends KeyTagProvider<DamageType>
{
	public DamageTypeTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup, String modId) { super(output, Registries.DAMAGE_TYPE, lookup, modId); }
}
