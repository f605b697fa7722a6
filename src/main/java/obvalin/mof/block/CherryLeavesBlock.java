/*
 * Declares a leaves block with plant sounds and its block item as one mod element, registered
 * through the same supplier lists as the other cherry blocks here.
 */
package obvalin.mof.block;

import obvalin.mof.MofModElements;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockDisplayReader;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ObjectHolder;

@MofModElements.ModElement.Tag
public class CherryLeavesBlock extends MofModElements.ModElement {
	/**
	 * Null until Forge injects the block registered as mof:cherry_leaves; the item supplier reads
	 * it, so the block must be registered first.
	 */
	@ObjectHolder("mof:cherry_leaves")
	public static final Block block = null;
	public CherryLeavesBlock(MofModElements instance) {
		super(instance, 917);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends LeavesBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_200947_a(SoundType.field_185850_c).func_200948_a(2f, 2f).func_235838_a_(s -> 0).func_226896_b_());
			setRegistryName("cherry_leaves");
		}
		@Override
		public boolean shouldDisplayFluidOverlay(BlockState blockstate, IBlockDisplayReader world, BlockPos pos, FluidState fluidstate) {
			return true;
		}
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}
		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 0;
		}
	}
}
