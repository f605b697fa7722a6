// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes: the table of
// attribute maps per entity type that EntityAttributeCreationEvent fills and LivingEntity reads when constructed.
package net.minecraft.entity.ai.attributes;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;

import java.util.HashMap;
import java.util.Map;

public class GlobalEntityTypeAttributes {
	private static final Map<EntityType<?>, AttributeModifierMap> MAPS = new HashMap<>();

	public static void put(EntityType<? extends LivingEntity> type, AttributeModifierMap map) {
		MAPS.put(type, map);
	}

	/** The map put for the type, or null. */
	public static AttributeModifierMap get(EntityType<?> type) {
		return MAPS.get(type);
	}

	public static boolean has(EntityType<?> type) {
		return MAPS.containsKey(type);
	}
}
