/*
 * Registers mof:boojum_wood, a block with an AXIS state property, and a BlockItem for it in
 * MOFBlocksItemGroup.tab. AXIS is added to the state container and defaults to Y. On placement it
 * is taken from the use context, and quarter-turn rotations swap it between X and Z. Breaking the
 * block falls back to dropping the block itself when the loot table yields nothing.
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
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ObjectHolder;

@MofModElements.ModElement.Tag
public class BoojumWoodBlock extends MofModElements.ModElement {
	@ObjectHolder("mof:boojum_wood")
	public static final Block block = null;
	public BoojumWoodBlock(MofModElements instance) {
		super(instance, 1025);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
					.func_200947_a(SoundType.field_185848_a)
					.func_200948_a(2f, 2f)
					.func_235838_a_(s -> 0)
					.harvestLevel(0)
					.harvestTool(net.minecraftforge.common.ToolType.AXE)
					.func_235861_h_()
			);
			// The default state is AXIS=Y. This is valid only because func_206840_a adds AXIS to
			// the state container; a property missing from the container could not be set here.
			func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y));
			setRegistryName("boojum_wood");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns 15 for every state, ignoring worldIn and pos.
			return 15;
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(AXIS);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only quarter turns change anything. X becomes Z and Z becomes X, so a block lying
			// east-west ends up north-south. CLOCKWISE_180 and NONE return the state unchanged for
			// every axis.
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
	        switch (state.func_177229_b(AXIS)) {
	        case X:
	            return state.func_206870_a(AXIS, Direction.Axis.Z);
	        case Z:
	            return state.func_206870_a(AXIS, Direction.Axis.X);
	        // Y is the only remaining axis, and it is left as it is.
	        default:
	            return state;
	        }
			} else {
				return state;
			}
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Takes the axis of the Direction the context reports. For example, a Direction on the
			// X axis places the block with AXIS=X, and one on the Y axis gives AXIS=Y.
			Direction.Axis axis = context.func_196000_l().func_176740_k();
			return this.func_176223_P().func_206870_a(AXIS, axis);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The loot table's drops are used when there are any. Otherwise one item of this block
			// is dropped.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
