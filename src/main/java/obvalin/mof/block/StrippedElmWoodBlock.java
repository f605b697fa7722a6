/*
 * Registers one wood-material block whose states carry an AXIS orientation, along with a BlockItem
 * for it in the MOFBlocksItemGroup tab. initElements adds lazy suppliers for both. The item
 * supplier depends on the ObjectHolder field already holding the registered block. The nested
 * block sets AXIS from placement, swaps it on quarter-turn rotations and falls back to dropping
 * itself.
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
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@MofModElements.ModElement.Tag
public class StrippedElmWoodBlock extends MofModElements.ModElement {
	/**
	 * Forge fills this with the block registered under mof:stripped_elm_wood; it stays null before
	 * registration.
	 */
	@ObjectHolder("mof:stripped_elm_wood")
	public static final Block block = null;
	public StrippedElmWoodBlock(MofModElements instance) {
		super(instance, 144);
	}

	@Override
	public void initElements() {
		// The item lambda dereferences block, so it must run only after the ObjectHolder
		// injection, or it throws NullPointerException. Reusing the block's registry name gives
		// the item the same id.
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;

		public CustomBlock() {
			// Sets the axe as harvest tool, at harvest level 0.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f)
					
					.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			// Y is the starting AXIS value, used when no placement context has set another.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y));
			setRegistryName("stripped_elm_wood");
		}


		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// This is a constant 15 that ignores state, world and position.
			return 15;
		}

		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Registering AXIS here is what lets the constructor, placement and rotation set it on
			// this block's states.
			builder.func_206894_a(AXIS);
		}

		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// A quarter turn either way swaps X and Z, while Y is left alone. For example, Z under
			// COUNTERCLOCKWISE_90 becomes X. Any other rotation returns the state as given.
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
				if (state.func_177229_b(AXIS) == Direction.Axis.X)
					return state.func_206870_a(AXIS, Direction.Axis.Z);
				if (state.func_177229_b(AXIS) == Direction.Axis.Z)
					return state.func_206870_a(AXIS, Direction.Axis.X);
			}
			return state;
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// AXIS copies the axis of the context's Direction, so a Direction on the X line yields
			// an X-oriented block.
			Direction.Axis axis = context.func_196000_l().func_176740_k();

			return this.func_176223_P().func_206870_a(AXIS, axis);
			

		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty list from the superclass is returned as is. An empty one becomes one
			// stack with a count of 1 of this block, so breaking it still yields the block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

	
	}
}
