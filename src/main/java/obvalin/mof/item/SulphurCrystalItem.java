package obvalin.mof.item;

import obvalin.mof.MofModElements;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The sulphur crystal item, the fallback drop of ashen sulphur ore.
 */
@MofModElements.ModElement.Tag
public class SulphurCrystalItem extends MofModElements.ModElement {
	/**
	 * Named block like the block elements' holders; it stays null until "mof:sulphur_crystal" is registered.
	 */
	@ObjectHolder("mof:sulphur_crystal")
	public static final Item block = null;

	public SulphurCrystalItem(MofModElements instance) {
		super(instance, 1651);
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
			setRegistryName("sulphur_crystal");
		}
	}
}
