package obvalin.mof.item;

import obvalin.mof.MofModElements;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The uraninite crystal item, the fallback drop of the ashen and pholite uraninite ores.
 */
@MofModElements.ModElement.Tag
public class UraniniteCrystalItem extends MofModElements.ModElement {
	/**
	 * Named block like the block elements' holders; it stays null until "mof:uraninite_crystal" is registered.
	 */
	@ObjectHolder("mof:uraninite_crystal")
	public static final Item block = null;

	public UraniniteCrystalItem(MofModElements instance) {
		super(instance, 838);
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
			// If this is renamed, the holder's "mof:uraninite_crystal" must change with it.
			setRegistryName("uraninite_crystal");
		}
	}
}
