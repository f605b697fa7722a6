package obvalin.mof.item;

import obvalin.mof.MofModElements;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The jasper chestnut item, the fallback drop of the jasper bulb.
 */
@MofModElements.ModElement.Tag
public class JasperChestnutItem extends MofModElements.ModElement {
	/**
	 * Named block like the block elements' holders; it stays null until "mof:jasper_chestnut" is registered.
	 */
	@ObjectHolder("mof:jasper_chestnut")
	public static final Item block = null;

	public JasperChestnutItem(MofModElements instance) {
		super(instance, 981);
	}

	@Override
	public void initElements() {
		// The tab is read when ItemCustom is constructed. If the supplier ran before
		// MOFBlocksItemGroup set it, the item would have no group.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// A plain item in the mod's blocks tab.
			super(new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab));
			// This must match the holder name above, or the holder stays null.
			setRegistryName("jasper_chestnut");
		}
	}
}
