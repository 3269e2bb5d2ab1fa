// Stand-in, not the real game.
package net.minecraft.util.random;

import java.util.*;
import net.minecraft.util.RandomSource;

public final class WeightedList<E>
{
	private final List<Weighted<E>> items;
	private final int totalWeight;

	/**
	 * Weights are summed as an int that can wrap, where the game rejects totals above
	 * Integer.MAX_VALUE.
	 */
	private WeightedList(List<Weighted<E>> items) { this.items = List.copyOf(items); this.totalWeight = items.stream().mapToInt(Weighted::weight).sum(); }
	@SafeVarargs public static <E> WeightedList<E> of(Weighted<E>... items) { return new WeightedList<>(List.of(items)); }
	public static <E> Builder<E> builder() { return new Builder<>(); }

	public List<Weighted<E>> unwrap() { return items; }
	public Optional<E> getRandom(RandomSource random)
	{
		if (totalWeight == 0)
			return Optional.empty();
		int roll = random.nextInt(totalWeight);
		for (Weighted<E> w : items)
			if ((roll -= w.weight()) < 0)
				return Optional.of(w.value());
		return Optional.empty();
	}

	public static class Builder<E>
	{
		private final List<Weighted<E>> items = new ArrayList<>();
		public Builder<E> add(E value, int weight) { items.add(new Weighted<>(value, weight)); return this; }
		public Builder<E> add(E value) { return add(value, 1); }
		public WeightedList<E> build() { return new WeightedList<>(items); }
	}
}
