/*
 * Defines and registers the zelkova leaves as a mod element. The block item is created lazily,
 * once the registry holder has filled the static block field. Unlike the other zelkova blocks,
 * this one uses a different Material and SoundType, sets no harvest tool or level, and does not
 * override its drops. Its three overrides each return a constant.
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
public class ZelkovaLeavesBlock extends MofModElements.ModElement {
	@ObjectHolder("mof:zelkova_leaves")
	public static final Block block = null;
	public ZelkovaLeavesBlock(MofModElements instance) {
		super(instance, 947);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends LeavesBlock {
		public CustomBlock() {
			// Unlike the wood blocks, the chain sets no harvestTool or harvestLevel. It ends in
			// func_226896_b_, as the door's chain does.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151584_j)
			.func_200947_a(SoundType.field_185850_c).func_200948_a(2f, 2f).func_235838_a_(s -> 0)
			.func_226896_b_());
			setRegistryName("zelkova_leaves");
		}
		/**
		 * Returns true for every state, position and fluid.
		 */
		public boolean shouldDisplayFluidOverlay(BlockState state, IBlockDisplayReader world, BlockPos pos,
				FluidState fluidstate) {
			return true;
		}
		/**
		 * Returns true regardless of the state or position passed.
		 */
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}
		/**
		 * Returns 0 for every state and position, where the log and planks return 15.
		 */
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 0;
		}
	}
}
