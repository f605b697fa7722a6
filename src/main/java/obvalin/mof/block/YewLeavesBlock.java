/*
 * Declares the yew leaves as a mod element. initElements queues two suppliers: one builds
 * CustomBlock, and the other wraps the registered block in a BlockItem in the MOFBlocksItemGroup
 * tab. CustomBlock extends LeavesBlock with a fixed property chain. Its three overrides return
 * constants for every state, world and position.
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
public class YewLeavesBlock extends MofModElements.ModElement {
	/**
	 * Forge fills this field from the registry entry with this id and leaves it null until then,
	 * so the item supplier below only works once the block is registered.
	 */
	@ObjectHolder("mof:yew_leaves")
	public static final Block block = null;
	public YewLeavesBlock(MofModElements instance) {
		super(instance, 1132);
	}

	@Override
	public void initElements() {
		// Every call of this supplier builds a fresh CustomBlock, and its constructor sets the
		// registry name.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends LeavesBlock {
		public CustomBlock() {
			// The lambda s -> 0 maps every state to 0.
			super(
					AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_200947_a(SoundType.field_185850_c).func_200948_a(2f, 2f).func_235838_a_(s -> 0).func_226896_b_()
			);
			setRegistryName("yew_leaves");
		}

		@Override
		public boolean shouldDisplayFluidOverlay(BlockState state, IBlockDisplayReader world, BlockPos pos, FluidState fluidstate) {
			// Returns true for every state, position and fluid state, with no look at the
			// neighbouring blocks.
			return true;
		}



		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Constant true, whatever state, reader or position is passed.
			return true;
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Constant 0 for every state and position.
			return 0;
		}
	}
}
