// Stand-in, not the real game.
package net.minecraft.world.level.storage.loot.entries;

public class AlternativesEntry
{
	public static Builder alternatives(LootPoolEntryContainer.Builder<?>... children) { Builder b = new Builder(); for (var c : children) b.children.add(c.build()); return b; }

	public static class Builder extends LootPoolEntryContainer.Builder<Builder>
	{
		Builder() { super("minecraft:alternatives", null); }

		@Override
		public Builder otherwise(LootPoolEntryContainer.Builder<?> other) { children.add(other.build()); return this; }
	}
}
