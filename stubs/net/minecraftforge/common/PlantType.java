// Stand-in for Forge's net.minecraftforge.common.PlantType: a named plant category for soil checks.
package net.minecraftforge.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PlantType {
	private static final Map<String, PlantType> VALUES = new ConcurrentHashMap<>();

	/**
	 * Only plains here; Forge also has crop, desert, cave, water, nether and beach.
	 */
	public static final PlantType PLAINS = get("plains");

	private final String name;

	private PlantType(String name) {
		this.name = name;
	}

	/** The plant type of that name, made once. */
	public static PlantType get(String name) {
		return VALUES.computeIfAbsent(name, PlantType::new);
	}

	@Override
	public String toString() {
		return name;
	}
}
