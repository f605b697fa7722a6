// Stand-in for Minecraft 1.16.5's net.minecraft.item.Items: the vanilla items the mod names, each a plain item
// registered under its vanilla "minecraft:" name.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	/** GUNPOWDER */
	public static final Item field_151016_H = register("gunpowder");
	/** WHEAT_SEEDS */
	public static final Item field_151014_N = register("wheat_seeds");
	/** QUARTZ */
	public static final Item field_151128_bU = register("quartz");
	/** PRISMARINE_CRYSTALS */
	public static final Item field_179563_cD = register("prismarine_crystals");

	private static Item register(String name) {
		Item item = new Item(new Item.Properties()).setRegistryName(new ResourceLocation("minecraft", name));
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
