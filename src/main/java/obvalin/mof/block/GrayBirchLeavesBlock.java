/*
 * Adds a leaves block and its block item under the mof namespace, using the same deferred supplier
 * pair as the other gray birch blocks. CustomBlock keeps LeavesBlock behaviour but replaces three
 * queries with constant answers that ignore their state, world and position arguments.
 */
package obvalin.mof.block;

import obvalin.mof.MofModElements;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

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
public class GrayBirchLeavesBlock extends MofModElements.ModElement {
	/**
	 * Null until Forge injects the registered block, so the item supplier below must not run
	 * before block registration.
	 */
	@ObjectHolder("mof:gray_birch_leaves")
	public static final Block block = null;
	public GrayBirchLeavesBlock(MofModElements instance) {
		super(instance, 55);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends LeavesBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151584_j)
					.func_200947_a(SoundType.field_185850_c).func_200948_a(2f, 2f).func_235838_a_(s -> 0)
					.func_226896_b_());
			setRegistryName("gray_birch_leaves");
		}
		/**
		 * Answers true for any fluid state and position, with no check on which fluid is next to
		 * the leaves.
		 */
		@Override
		public boolean shouldDisplayFluidOverlay(BlockState blockState, IBlockDisplayReader world, BlockPos pos, FluidState flst) {
			return true;
		}
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}
		/**
		 * Gives 0 for all states, unlike the 15 returned by the log, planks and wood blocks.
		 */
		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 0;
		}
	}
}
