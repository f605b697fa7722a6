package obvalin.mof.itemgroup;

import obvalin.mof.MofModElements;
import obvalin.mof.block.PolishedAlumBlock;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The mod's blocks tab. It is made in initElements, before any item supplier reads it.
 */
@MofModElements.ModElement.Tag
public class MOFBlocksItemGroup extends MofModElements.ModElement {
	public static ItemGroup tab;

	public MOFBlocksItemGroup(MofModElements instance) {
		super(instance, 15);
	}

	@Override
	public void initElements() {
		// The icon is built only when the client asks for it. PolishedAlumBlock.block is therefore
		// read after registration, not here.
		tab = new ItemGroup("tabmof_blocks") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(PolishedAlumBlock.block);
			}
		};
	}
}
