package obvalin.mof.item;

import obvalin.mof.MofModElements;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The rock salt item, the fallback drop of the full alum salt clusters.
 */
@MofModElements.ModElement.Tag
public class RockSaltItem extends MofModElements.ModElement {
	/**
	 * Named block like the block elements' holders; it stays null until "mof:rock_salt" is registered.
	 */
	@ObjectHolder("mof:rock_salt")
	public static final Item block = null;

	public RockSaltItem(MofModElements instance) {
		super(instance, 1585);
	}

	@Override
	public void initElements() {
		// A new item is built per supplier read. It takes the tab as it stands at that moment, so
		// the tab must already exist.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// A plain item in the mod's blocks tab.
			super(new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab));
			// This must match the holder name above, or the holder stays null.
			setRegistryName("rock_salt");
		}
	}
}
