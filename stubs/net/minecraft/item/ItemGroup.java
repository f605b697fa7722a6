// Stand-in for Minecraft 1.16.5's net.minecraft.item.ItemGroup: a creative tab with a label and an icon.
package net.minecraft.item;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public abstract class ItemGroup {
	/** DECORATIONS */
	public static final ItemGroup field_78031_c = new ItemGroup("decorations") {
		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(net.minecraft.block.Blocks.field_196555_aI);
		}
	};
	/** MISC */
	public static final ItemGroup field_78026_f = new ItemGroup("misc") {
		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(Items.field_151016_H);
		}
	};

	private final String label;

	public ItemGroup(String label) {
		this.label = label;
	}

	/** createIcon */
	@OnlyIn(Dist.CLIENT)
	public abstract ItemStack func_78016_d();

	@Override
	public String toString() {
		return "ItemGroup{" + label + "}";
	}
}
