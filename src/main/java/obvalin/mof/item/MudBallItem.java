package obvalin.mof.item;

import obvalin.mof.MofModElements;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The mud ball item. Mud, mud bricks and peat bricks drop mud balls when their loot table yields
 * nothing.
 */
@MofModElements.ModElement.Tag
public class MudBallItem extends MofModElements.ModElement {
	/**
	 * Named block like the block elements' holders; it stays null until "mof:mud_ball" is registered.
	 */
	@ObjectHolder("mof:mud_ball")
	public static final Item block = null;

	public MudBallItem(MofModElements instance) {
		super(instance, 1677);
	}

	@Override
	public void initElements() {
		// Each read of the supplier builds a new item. Its registry name is set in the constructor
		// and matches the holder above.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// A plain item in the mod's blocks tab.
			super(new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab));
			// If this is renamed, the holder's "mof:mud_ball" must change with it.
			setRegistryName("mud_ball");
		}
	}
}
