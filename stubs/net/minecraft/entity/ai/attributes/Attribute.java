// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.attributes.Attribute: a named entity attribute with a
// default value.
package net.minecraft.entity.ai.attributes;

public class Attribute {
	private final String name;
	private final double defaultValue;

	protected Attribute(String name, double defaultValue) {
		this.name = name;
		this.defaultValue = defaultValue;
	}

	/** The attribute's id, e.g. generic.max_health. */
	public double getDefaultValue() {
		return defaultValue;
	}

	@Override
	public String toString() {
		return name;
	}
}
