// Stand-in, not the real game.
package net.minecraft.client.resources.model;

import java.util.*;
import net.minecraft.resources.Identifier;

public record EquipmentClientInfo(Map<LayerType, List<Layer>> layers)
{
	/**
	 * Null in this stub, where the game has a working codec.
	 */
	public static final Object CODEC = null;

	public static Builder builder() { return new Builder(); }

	public enum LayerType
	{
		HUMANOID, HUMANOID_LEGGINGS
	}

	public record Layer(Identifier textureId)
	{
	}

	public static class Builder
	{
		private final Map<LayerType, List<Layer>> layers = new EnumMap<>(LayerType.class);

		public Builder addHumanoidLayers(Identifier texture) { return addLayers(LayerType.HUMANOID_LEGGINGS, new Layer(texture)).addLayers(LayerType.HUMANOID, new Layer(texture)); }
		public Builder addLayers(LayerType type, Layer... layers) { this.layers.computeIfAbsent(type, t -> new ArrayList<>()).addAll(List.of(layers)); return this; }
		public EquipmentClientInfo build() { return new EquipmentClientInfo(layers); }
	}
}
