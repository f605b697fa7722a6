/*
 * Registers a wooden-button block named "boojum_button" and a BlockItem for it in the
 * MOFBlocksItemGroup tab. initElements queues suppliers, not instances. The item supplier reads
 * the static block field, which Forge's ObjectHolder injection fills after registration. That
 * supplier must therefore run only after the block exists, or block.getRegistryName() would hit a
 * null. CustomBlock keeps WoodButtonBlock's behaviour and changes only the stack list it returns.
 */
package obvalin.mof.block;

import obvalin.mof.MofModElements;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.WoodButtonBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@MofModElements.ModElement.Tag
public class BoojumButtonBlock extends MofModElements.ModElement {
	/**
	 * Declared final and null, yet Forge's object holder injection sets it to the registered
	 * "mof:boojum_button" block, so a read before block registration still sees null.
	 */
	@ObjectHolder("mof:boojum_button")
	public static final Block block = null;

	public BoojumButtonBlock(MofModElements instance) {
		super(instance, 1034);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Depends on the block supplier above having been registered first, since the item takes
		// its registry name from block.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends WoodButtonBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("boojum_button");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The superclass result is returned untouched whenever it has any stack, and only an
			// empty list reaches the fallback. For example, a list holding one button stack is
			// passed through as it is, while an empty list becomes a single stack of this block
			// with count 1.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
