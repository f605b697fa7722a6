/*
 * Defines a log-style block with an axis property and its block item, and queues both as suppliers
 * on the inherited element lists. The block starts on the Y axis and takes its axis from the
 * placement context. Quarter turns swap X and Z. When the inherited drop list comes back empty,
 * the block falls back to dropping one of itself.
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
public class JoshuaLogBlock extends MofModElements.ModElement
{
	/**
	 * Forge fills this from the registry entry named here. Until that happens it holds null, so
	 * anything that reads it must run after the block has been registered.
	 */
	@ObjectHolder("mof:joshua_log")
	public static final Block block = null;
	public JoshuaLogBlock(MofModElements instance)
	{
		super(instance, 109);
	}

	@Override public void initElements()
	{
		elements.blocks.add(() -> (Block) new CustomBlock());
		// The lambda reads block only when the supplier is invoked, so the item wraps the
		// registered block and copies its registry name rather than capturing null.
		elements.items.add(() -> new BlockItem(block, (new Item.Properties()).func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block
	{
		/**
		 * This is the block's only state property, and each state carries exactly one of X, Y or
		 * Z.
		 */
		public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;

		public CustomBlock()
		{
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(-1).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("joshua_log");
			// The default state is narrowed to Y, so a block created without any placement context
			// stands vertically.
			func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y));
		}
		/**
		 * Returns 15 for every state and position, so the value never changes with the axis.
		 */
		@Override public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) { return 15; }
		@Override protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { builder.func_206894_a(AXIS); }
		@Override public BlockState func_185499_a(BlockState state, Rotation rot)
		{
			// Only quarter turns matter here. For example, X turned CLOCKWISE_90 becomes Z and Z
			// becomes X, while a Y state, NONE or CLOCKWISE_180 falls through to the unchanged
			// return.
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90)
			{
				if (state.func_177229_b(AXIS) == Direction.Axis.X) return state.func_206870_a(AXIS, Direction.Axis.Z);
				else if (state.func_177229_b(AXIS) == Direction.Axis.Z) return state.func_206870_a(AXIS, Direction.Axis.X);
			}
			return state;
		}
		@Override public BlockState func_196258_a(BlockItemUseContext context)
		{
			// The axis comes from the Direction the context reports, so two opposite directions
			// such as up and down both yield Y.
			Direction.Axis axis = context.func_196000_l().func_176740_k();
			return this.func_176223_P().func_206870_a(AXIS, axis);
		}
		@Override public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
		{
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty list from the inherited lookup always wins. Only an empty list produces
			// the single stack of this block below.
			if (!dropsOriginal.isEmpty()) return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
