// Stand-in, not the real game.
package net.minecraft.advancements.criterion;

public interface MinMaxBounds<T>
{
	record Doubles(Double min, Double max) implements MinMaxBounds<Double>
	{
		public static Doubles between(double min, double max) { return new Doubles(min, max); }
		public static Doubles atMost(double max) { return new Doubles(null, max); }
	}
}
