// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.attributes.AttributeModifierMap: the base attribute values
// of an entity type, built with MutableAttribute.
package net.minecraft.entity.ai.attributes;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeModifierMap {
	private final Map<Attribute, Double> values;

	private AttributeModifierMap(Map<Attribute, Double> values) {
		this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
	}

	/** The attributes and their base values, in the order they were added. */
	public Map<Attribute, Double> getValues() {
		return values;
	}

	/** The base value of the attribute, or its default when the map lacks it. */
	public double getValue(Attribute attribute) {
		// Here a missing attribute gives its default; Minecraft throws.
		Double value = values.get(attribute);
		return value != null ? value : attribute.getDefaultValue();
	}

	public static class MutableAttribute {
		private final Map<Attribute, Double> values = new LinkedHashMap<>();

		/** Sets the attribute's base value (replacing an earlier one). */
		public AttributeModifierMap.MutableAttribute func_233815_a_(Attribute attribute, double value) {
			values.put(attribute, value);
			return this;
		}

		public AttributeModifierMap func_233813_a_() {
			return new AttributeModifierMap(values);
		}
	}
}
