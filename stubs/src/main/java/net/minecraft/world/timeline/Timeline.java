// Stand-in, not the real game.
package net.minecraft.world.timeline;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.core.Holder;
import net.minecraft.util.EasingType;
import net.minecraft.world.attribute.EnvironmentAttribute;
import net.minecraft.world.clock.WorldClock;

public record Timeline(Holder<WorldClock> clock, int periodTicks, Map<EnvironmentAttribute<?>, Track<?>> tracks)
{
	public static Builder builder(Holder<WorldClock> clock) { return new Builder(clock); }

	public record Track<T>(EasingType easing, List<Keyframe<T>> keyframes) {}

	public record Keyframe<T>(int ticks, T value) {}

	public static class Builder
	{
		private final Holder<WorldClock> clock;
		private int periodTicks;
		private final Map<EnvironmentAttribute<?>, Track<?>> tracks = new LinkedHashMap<>();

		Builder(Holder<WorldClock> clock) { this.clock = clock; }

		public Builder setPeriodTicks(int ticks) { periodTicks = ticks; return this; }

		public <T> Builder addTrack(EnvironmentAttribute<T> attribute, Consumer<TrackBuilder<T>> track)
		{
			TrackBuilder<T> builder = new TrackBuilder<>();
			track.accept(builder);
			tracks.put(attribute, new Track<>(builder.easing, List.copyOf(builder.keyframes)));
			return this;
		}

		public Timeline build() { return new Timeline(clock, periodTicks, Map.copyOf(tracks)); }
	}

	public static class TrackBuilder<T>
	{
		private EasingType easing;
		private final List<Keyframe<T>> keyframes = new ArrayList<>();

		public TrackBuilder<T> setEasing(EasingType easing) { this.easing = easing; return this; }
		public TrackBuilder<T> addKeyframe(int ticks, T value) { keyframes.add(new Keyframe<>(ticks, value)); return this; }
	}
}
