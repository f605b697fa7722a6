/*
 * Registers an oriented wood block and its inventory item with the mod's element system.
 * initElements queues a supplier for CustomBlock and another for a BlockItem. The item supplier
 * reads the static block field, which Forge fills through @ObjectHolder only after the block is
 * registered, so the block supplier must be used first. CustomBlock keeps one AXIS value:
 * placement takes it from the context's face, quarter turns swap X and Z, and an empty drop list
 * becomes one copy of the block.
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
public class StrippedZelkovaWoodBlock extends MofModElements.ModElement {

	@ObjectHolder("mof:stripped_zelkova_wood")
	public static final Block block = null;

	public StrippedZelkovaWoodBlock(MofModElements instance) {
		super(instance, 937);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {

		/**
		 * Assigned in the static block at the end of the class, which runs during class
		 * initialisation, before any constructor reads it.
		 */
		public static final EnumProperty<Direction.Axis> AXIS;

		public CustomBlock() {
			super(
				AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE)
					.func_235861_h_());

			// default state stands upright on the Y axis
			func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y));
			setRegistryName("stripped_zelkova_wood");
		}

		/**
		 * Returns 15 for every state and position; the golden leaves block in this package returns
		 * 0 from the same method.
		 */
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		// need to override this
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
		{
			// The constructor's default state and the placement state both set AXIS, so AXIS must
			// be added here for those states to hold it.
			builder.func_206894_a(new Property[] {AXIS});
		}

		@SuppressWarnings("deprecation")
		public BlockState func_185499_a(BlockState state, Rotation rot) {

			// Only quarter turns change the state: wood lying along X turned CLOCKWISE_90 comes
			// back along Z, and Z comes back along X. Y-axis states, half turns and no rotation
			// fall through unchanged.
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
			// The axis of the Direction in the use context decides orientation: an UP or DOWN face
			// gives Y, so the wood stands upright, and an EAST or WEST face gives X.
			Direction.Axis axis = context.func_196000_l().func_176740_k();

			return this.func_176223_P().func_206870_a(AXIS, axis);
		}

		// Uses the original drops if there are any, otherwise drops the block itself.
   		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// An empty parent list, for example when no loot entries apply, becomes exactly one
			// item of this block.
			return Collections.singletonList(new ItemStack(this, 1));
		}

		static {
			AXIS = BlockStateProperties.field_208148_A;
		}
	}
}
