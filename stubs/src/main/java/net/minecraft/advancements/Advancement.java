// Stand-in, not the real game.
package net.minecraft.advancements;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.level.ItemLike;

public record Advancement(Optional<Identifier> parent, Optional<DisplayInfo> display, AdvancementRewards rewards, Map<String, Criterion<?>> criteria, AdvancementRequirements requirements)
{
	/** The name shown in chat and on the screen: the title (a mixin colours it). */
	public static Component name(AdvancementHolder holder)
	{
		// Gives the bare title here; the game's name is the title in square brackets, coloured by
		// frame, with the description shown on hover.
		return holder.value().display().map(DisplayInfo::getTitle).orElseGet(() -> Component.literal(holder.id().toString()));
	}

	public static class Builder
	{
		private Identifier parent;
		private DisplayInfo display;
		/**
		 * Stays null here unless rewards() is called; the game's builder starts with empty
		 * rewards.
		 */
		private AdvancementRewards rewards;
		private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
		private AdvancementRequirements.Strategy strategy = AdvancementRequirements.Strategy.AND;

		public static Builder advancement() { return new Builder(); }

		public Builder parent(AdvancementHolder parent) { return parent(parent.id()); }
		public Builder parent(Identifier parent) { this.parent = parent; return this; }
		public Builder display(ItemLike icon, Component title, Component description, Identifier background, AdvancementType type, boolean showToast, boolean announceToChat, boolean hidden) { return setDisplay(Map.of("id", icon.asItem()), title, description, background, type, showToast, announceToChat, hidden); }
		public Builder display(ItemStackTemplate icon, Component title, Component description, Identifier background, AdvancementType type, boolean showToast, boolean announceToChat, boolean hidden) { return setDisplay(icon, title, description, background, type, showToast, announceToChat, hidden); }
		private Builder setDisplay(Object icon, Component title, Component description, Identifier background, AdvancementType type, boolean showToast, boolean announceToChat, boolean hidden) { this.display = new DisplayInfo(icon, title, description, background, type, showToast, announceToChat, hidden); return this; }
		public Builder rewards(AdvancementRewards rewards) { this.rewards = rewards; return this; }
		public Builder requirements(AdvancementRequirements.Strategy strategy) { this.strategy = strategy; return this; }

		public Builder addCriterion(String name, Criterion<?> criterion)
		{
			if (criteria.putIfAbsent(name, criterion) != null)
				throw new IllegalArgumentException("Duplicate criterion " + name);
			return this;
		}

		public AdvancementHolder build(Identifier id)
		{
			if (criteria.isEmpty())
				throw new IllegalStateException("Advancement " + id + " has no criteria");
			return new AdvancementHolder(id, new Advancement(Optional.ofNullable(parent), Optional.ofNullable(display), rewards, new LinkedHashMap<>(criteria), strategy.create(criteria.keySet())));
		}

		public AdvancementHolder save(Consumer<AdvancementHolder> output, String id)
		{
			AdvancementHolder holder = build(Identifier.parse(id));
			output.accept(holder);
			return holder;
		}
	}
}
