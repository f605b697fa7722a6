/*
 * Registers "boojum_log", an axis-aligned block with a BlockItem. The AXIS property is added to
 * the state container, then the constructor makes Y its default. Placement sets AXIS from the
 * direction the use context reports, and rotation swaps X and Z on quarter turns. func_200011_d
 * returns 15 for every state, and the stack list falls back to one log.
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
public class BoojumLogBlock extends MofModElements.ModElement {
	/**
	 * Stays null until Forge's object holder injection sets it to the registered "mof:boojum_log"
	 * block.
	 */
	@ObjectHolder("mof:boojum_log")
	public static final Block block = null;

	public BoojumLogBlock(MofModElements instance) {
		super(instance, 1024);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		/**
		 * Holds the same property object as BlockStateProperties.field_208148_A. Every
		 * func_206870_a call below needs it present in the state container.
		 */
		public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;

		public CustomBlock() {
			// Uses the same property chain as the other boojum blocks, except that harvestLevel
			// receives -1 instead of 0.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(-1).harvestTool(ToolType.AXE).func_235861_h_());
			// Works only because func_206840_a has already added AXIS while the Block constructor
			// ran. The base state then has AXIS set to Y, so the log stands upright unless
			// something else chooses an axis.
			func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y));
			setRegistryName("boojum_log");
		}

		/**
		 * Returns the constant 15 for every state, world and position.
		 */
		public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
			return 15;
		}

		/**
		 * Adds AXIS as this block's only state property, so each state of this block differs only
		 * by axis.
		 */
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(AXIS);
		}

		/**
		 * Only quarter turns change anything: X and Z swap, and Y stays Y. For example, an X log
		 * rotated CLOCKWISE_90 becomes Z, and any log rotated CLOCKWISE_180 or NONE comes back
		 * unchanged.
		 */
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
				if (state.func_177229_b(AXIS) == Direction.Axis.X)
					return state.func_206870_a(AXIS, Direction.Axis.Z);
				if (state.func_177229_b(AXIS) == Direction.Axis.Z)
					return state.func_206870_a(AXIS, Direction.Axis.X);
			}
			return state;
		}

		public BlockState func_196258_a(BlockItemUseContext context) {
			// The Direction the context reports is reduced to its Direction.Axis, so the log lines
			// up along that direction.
			Direction.Axis axis = context.func_196000_l().func_176740_k();
			return this.func_176223_P().func_206870_a(AXIS, axis);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Non-empty superclass results pass through unchanged, and an empty list yields one
			// log stack.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
