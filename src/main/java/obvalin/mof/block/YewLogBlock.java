/*
 * Defines the yew log as a mod element whose block is oriented along an axis. initElements queues
 * a block supplier and an item supplier, and the item supplier reads the static block field, which
 * is only set after registration. CustomBlock keeps one AXIS property: func_206840_a declares it,
 * the constructor starts it at Y, func_196258_a picks it from the placement context, and
 * func_185499_a swaps X and Z on quarter turns. When the superclass yields no drops, func_220076_a
 * falls back to one log.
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
public class YewLogBlock extends MofModElements.ModElement {
	/**
	 * Forge injects this from the registry id and leaves it null until then, so the item supplier
	 * must not run before the block exists.
	 */
	@ObjectHolder("mof:yew_log")
	public static final Block block = null;
	public YewLogBlock(MofModElements instance) {
		super(instance, 1119);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		/**
		 * One property shared by every instance, taking the values X, Y and Z.
		 */
		public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;
		public CustomBlock() {
			// The chain sets harvestLevel to -1 with an axe as harvest tool, where the other yew
			// wood blocks here use 0.
			super(
					AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(-1)
							.harvestTool(ToolType.AXE).func_235861_h_()
			);

			// Y is only the starting AXIS value, and placement through func_196258_a replaces it
			// with an axis from the use context.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y));

			setRegistryName("yew_log");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// AXIS must be declared here, or the AXIS reads and writes elsewhere in this class
			// would have no property to act on.
			builder.func_206894_a(new Property[] {AXIS});
		}

		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only quarter turns change the axis: X becomes Z and Z becomes X. For example, a log
			// lying along X turned clockwise by 90 degrees then lies along Z. A Y log, or any
			// 180-degree or zero rotation, returns the state unchanged.
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
				if (state.func_177229_b(AXIS) == Direction.Axis.X)
					return state.func_206870_a(AXIS, Direction.Axis.Z);
				if (state.func_177229_b(AXIS) == Direction.Axis.Z)
					return state.func_206870_a(AXIS, Direction.Axis.X);
			}
			return state;
		}

		public BlockState func_196258_a(BlockItemUseContext context) {
			// The axis is derived from the context, so the log follows how it is placed instead of
			// always standing at Y.
			Direction.Axis axis = context.func_196000_l().func_176740_k();
			return this.func_176223_P().func_206870_a(AXIS, axis);
		}

		@Override
		@SuppressWarnings("deprecation")
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty list from the superclass is returned as it is; only an empty one falls
			// back to a single log stack.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
