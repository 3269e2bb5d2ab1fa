// Stand-in, not the real game.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.Holder;
import org.jspecify.annotations.Nullable;

public class AttributeMap
{
	private final AttributeSupplier supplier;
	private final Map<Holder<Attribute>, AttributeInstance> instances = new HashMap<>();

	public AttributeMap(AttributeSupplier supplier) { this.supplier = supplier; }

	public @Nullable AttributeInstance getInstance(Holder<Attribute> attribute) { return instances.computeIfAbsent(attribute, supplier::createInstance); }

	public double getValue(Holder<Attribute> attribute)
	{
		AttributeInstance instance = getInstance(attribute);
		if (instance == null)
			throw new IllegalArgumentException("No such attribute here: " + attribute.value().getDescriptionId());
		return instance.getValue();
	}
}
