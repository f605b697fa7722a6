/*
 * Registers an oriented log block and its item with the mod's element system. The block supplier
 * is queued before the item supplier. The item's BlockItem reads the static block field, which
 * Forge fills by @ObjectHolder once mof:tipu_log exists. CustomBlock stores one AXIS value:
 * placement copies it from the context's face, quarter turns swap X and Z, and an empty drop list
 * is replaced by one log.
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
public class TipuLogBlock extends MofModElements.ModElement {

	@ObjectHolder("mof:tipu_log")
	public static final Block block = null;

	public TipuLogBlock(MofModElements instance) {
		super(instance, 1085);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {

		/**
		 * Set in the static block below. Class initialisation finishes before the first
		 * constructor call, so the constructor's default-state line sees a non-null value.
		 */
		public static final EnumProperty<Direction.Axis> AXIS;

		public CustomBlock() {
			// Harvest level -1 here, where the other wood blocks in this package pass 0; the other
			// properties match theirs.
			super(
				AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(-1).harvestTool(ToolType.AXE)
					.func_235861_h_());

			// default state stands upright on the Y axis
			func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y));
			setRegistryName("tipu_log");
		}

		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}
		
		// need to override this
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
		{
			// Without AXIS in this builder, neither the constructor's default state nor the
			// placement state could carry an axis.
			builder.func_206894_a(new Property[] {AXIS});
		}

		@SuppressWarnings("deprecation")
		public BlockState func_185499_a(BlockState state, Rotation rot) {

			// Example: a log on X rotated COUNTERCLOCKWISE_90 becomes Z. Y logs, CLOCKWISE_180 and
			// NONE return the same state.
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
				if (state.func_177229_b(AXIS) == Direction.Axis.X) {
					return state.func_206870_a(AXIS, Direction.Axis.Z);
				}
				if (state.func_177229_b(AXIS) == Direction.Axis.Z) {
					return state.func_206870_a(AXIS, Direction.Axis.X);
				}
			}
			return state;
		}

		public BlockState func_196258_a(BlockItemUseContext context) {
			// A NORTH or SOUTH face gives Z, so the log lies north to south; an UP or DOWN face
			// gives Y.
			Direction.Axis axis = context.func_196000_l().func_176740_k();

			return this.func_176223_P().func_206870_a(AXIS, axis);
		}
		
		// Uses the original drops if there are any, otherwise drops the block itself.
   		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
		
		static {
			AXIS = BlockStateProperties.field_208148_A;
		}
	}
}
