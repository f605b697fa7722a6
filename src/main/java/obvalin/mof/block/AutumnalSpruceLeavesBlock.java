/*
 * Registers a LeavesBlock subclass and its block item in the MOF blocks tab, using deferred
 * suppliers. The item supplier reads the ObjectHolder-injected block field, so it depends on the
 * block having been registered first. The nested block overrides three queries with constant
 * answers and inherits everything else from LeavesBlock.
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
public class AutumnalSpruceLeavesBlock extends MofModElements.ModElement {
	/**
	 * Null until Forge injects the block registered as mof:autumnal_spruce_leaves.
	 */
	@ObjectHolder("mof:autumnal_spruce_leaves")
	public static final Block block = null;
	public AutumnalSpruceLeavesBlock(MofModElements instance) {
		super(instance, 330);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends LeavesBlock {
		public CustomBlock() {
			// func_235838_a_ receives a function that gives 0 for every state, and the chain ends
			// with func_226896_b_().
			super(AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_200947_a(SoundType.field_185850_c).func_200948_a(2f, 2f).func_235838_a_(s -> 0)
					.func_226896_b_());
			setRegistryName("autumnal_spruce_leaves");
		}
		@Override
		public boolean shouldDisplayFluidOverlay(BlockState blockState, IBlockDisplayReader world, BlockPos pos,
				FluidState fluidState) {
			// Returns true for every state, world, position and fluid, so an adjacent fluid always
			// shows its overlay against these leaves.
			return true;
		}
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// A constant true, whatever the state, reader or position.
			return true;
		}
		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns 0 everywhere, unlike the 15 that the baobab log and planks return from the
			// same method.
			return 0;
		}
	}

}
