/*
 * The constructor fills the static sound map, scans for tagged element classes, sorts them and
 * calls initElements on each, in that order. After that, the public supplier lists hold everything
 * MofMod hands to the registry events. The elements read and write these lists through the
 * protected elements field they keep.
 */
package obvalin.mof;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The element registry: finds every {@link ModElement.Tag} class in the mod file's annotation scan,
 * builds it, sorts the elements by sort id and lets each add its blocks, items and entity types.
 */
public class MofModElements {
	/**
	 * Filled by the elements' initElements calls. MofMod calls each supplier during the matching
	 * registry event, in list order.
	 */
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	/**
	 * Static, so a second registry instance puts the same keys again. LinkedHashMap keeps the
	 * constructor's insertion order for registration.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new LinkedHashMap<>();
	private final List<ModElement> elements = new ArrayList<>();

	public MofModElements() {
		// Each name gives one key and one SoundEvent built from an equal ResourceLocation, e.g.
		// mof:duck_hit.
		for (String sound : new String[] { "quack_ducks", "duck_hit", "duck_death", "geigerashen", "mud_broken", "mud_steps", "mud_place",
				"mud_dig", "mud_falls" })
			sounds.put(new ResourceLocation("mof", sound), new SoundEvent(new ResourceLocation("mof", sound)));
		try {
			ModFileScanData scan = ModList.get().getModFileById("mof").getFile().getScanResult();
			for (ModFileScanData.AnnotationData annotation : scan.getAnnotations()) {
				// Matches by class-name string against the annotation type recorded in the scan
				// data.
				if (annotation.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotation.getClassType().getClassName());
					// Only direct subclasses of ModElement are built, and each needs a public
					// constructor that takes this registry's runtime class.
					if (clazz.getSuperclass() == ModElement.class)
						elements.add((ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			// Any failure ends the scan loop. Elements added before it are kept, sorted and
			// initialised.
			e.printStackTrace();
		}
		// Ascending sortid, e.g. 763 before 764. Ties keep scan order because Collections.sort is
		// stable.
		Collections.sort(elements);
		// Runs after sorting, so the order of the blocks and items lists follows sortid.
		elements.forEach(ModElement::initElements);
	}

	/**
	 * Each SoundEvent gets its map key as its registry name before it is registered.
	 */
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	/**
	 * Returns the live internal list, not a copy.
	 */
	public List<ModElement> getElements() {
		return elements;
	}

	/**
	 * Base for each discovered element. All three hooks are empty here, so subclasses override
	 * only the ones they need.
	 */
	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final MofModElements elements;
		/**
		 * Sets the element's place in the shared order; lower values run first.
		 */
		protected final int sortid;

		public ModElement(MofModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Negative when this sortid is smaller, e.g. 763 - 764 = -1 puts this element first.
			return this.sortid - other.sortid;
		}
	}
}
