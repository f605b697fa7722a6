// Stand-in for Forge's net.minecraftforge.common.BiomeDictionary: the dictionary types (hot, forest, …) given to each biome key.
package net.minecraftforge.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.biome.Biome;

public class BiomeDictionary {
	private static final Map<RegistryKey<Biome>, Set<BiomeDictionary.Type>> TYPES = new HashMap<>();

	/** Gives the biome these types (in addition to those it has). */
	public static void addTypes(RegistryKey<Biome> biome, BiomeDictionary.Type... types) {
		Set<BiomeDictionary.Type> set = TYPES.computeIfAbsent(biome, key -> new LinkedHashSet<>());
		Collections.addAll(set, types);
	}

	/** The types the biome was given (empty if none). */
	public static Set<BiomeDictionary.Type> getTypes(RegistryKey<Biome> biome) {
		Set<BiomeDictionary.Type> set = TYPES.get(biome);
		return set == null ? Collections.emptySet() : Collections.unmodifiableSet(set);
	}

	/**
	 * Only these fixed types exist in this stub, which has no Type.getType; in Forge, Type.getType
	 * makes new named types at run time.
	 */
	public static final class Type {
		public static final Type WET = new Type("WET");
		public static final Type COLD = new Type("COLD");
		public static final Type DENSE = new Type("DENSE");
		public static final Type FOREST = new Type("FOREST");
		public static final Type SWAMP = new Type("SWAMP");
		public static final Type SPARSE = new Type("SPARSE");
		public static final Type HOT = new Type("HOT");
		public static final Type SANDY = new Type("SANDY");
		public static final Type MOUNTAIN = new Type("MOUNTAIN");
		public static final Type SPOOKY = new Type("SPOOKY");
		public static final Type DRY = new Type("DRY");
		public static final Type OCEAN = new Type("OCEAN");
		public static final Type WASTELAND = new Type("WASTELAND");
		public static final Type WATER = new Type("WATER");
		public static final Type MAGICAL = new Type("MAGICAL");
		public static final Type PLAINS = new Type("PLAINS");
		public static final Type MUSHROOM = new Type("MUSHROOM");
		public static final Type RARE = new Type("RARE");

		private final String name;

		private Type(String name) {
			this.name = name;
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
