/*
 * Registers a block whose single AXIS state property follows placement and rotation. The Block
 * constructor invokes func_206840_a, which adds AXIS to the state container, so the CustomBlock
 * constructor can then set a default state with AXIS Y. Placement copies the axis of the context's
 * direction, and quarter-turn rotation swaps X and Z. Drops follow the same superclass-first rule
 * as the other block elements.
 */
package obvalin.mof.block;

import obvalin.mof.MofModElements;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

import java.util.Collections;
import java.util.List;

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
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@MofModElements.ModElement.Tag
public class JasperWoodBlock extends MofModElements.ModElement {
	@ObjectHolder("mof:jasper_wood")
	public static final Block block = null;

	public JasperWoodBlock(MofModElements instance) {
		super(instance, 980);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new JasperWoodBlock.CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		/**
		 * Reuses the shared axis property from BlockStateProperties, so states here compare
		 * against the same property object as other blocks using it.
		 */
		public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE)
					.func_235861_h_());
			// Setting AXIS works only because func_206840_a has already added it to the container;
			// a state throws when asked for a property its container lacks.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y));
			setRegistryName("jasper_wood");
		}

		/**
		 * Returns 15 for every state and position; the reader and position arguments are ignored.
		 */
		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		/**
		 * AXIS must be listed here, or every func_206870_a(AXIS, ...) call in this class would
		 * fail.
		 */
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(new Property[] { AXIS });
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only quarter turns change the state: an X-axis block rotated CLOCKWISE_90 becomes Z
			// and Z becomes X. Y states, and NONE or 180-degree rotations, come back unchanged.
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
			// Takes the Direction from the use context and keeps only its axis. For example, NORTH
			// or SOUTH yields Z, and UP or DOWN yields Y.
			Direction.Axis axis = context.func_196000_l().func_176740_k();
			return this.func_176223_P().func_206870_a(AXIS, axis);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// One item per block whatever its axis, used only when the superclass list is empty.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
