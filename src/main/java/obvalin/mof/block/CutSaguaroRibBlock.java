/*
 * Registers a block whose states carry an axis property, plus a matching block item in the mod's
 * blocks creative tab. The element queues a block supplier, then an item supplier that reads the
 * static holder field, so item creation depends on the block having been registered first. The
 * block defaults to the Y axis and takes its axis from the placement context. Quarter-turn
 * rotations swap X and Z. It drops one of itself when its loot comes back empty.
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
public class CutSaguaroRibBlock extends MofModElements.ModElement {
	/**
	 * Declared null here. Forge's object holder injection sets it to the block registered as
	 * mof:cut_saguaro_rib, so any read before registration sees null.
	 */
	@ObjectHolder("mof:cut_saguaro_rib")
	public static final Block block = null;
	public CutSaguaroRibBlock(MofModElements instance) {
		super(instance, 124);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier dereferences block. Run before the holder is filled, getRegistryName would
		// be called on null and throw. The item copies the block's registry name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(-1).harvestTool(ToolType.AXE).func_235861_h_()
			);
			// The default state is the base state with AXIS set to Y, so a state made without a
			// placement context stands upright.
			func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y));
			setRegistryName("cut_saguaro_rib");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// AXIS must be added to the builder, or every with-call on AXIS in this class would
			// fail on a state that lacks the property.
			builder.func_206894_a(AXIS);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only quarter turns change the state: X becomes Z and Z becomes X. An X-axis state
			// turned CLOCKWISE_90 returns as Z. Y states, half turns and no rotation all return
			// the input state.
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
			// The axis is read from a direction in the context, so two opposite directions give
			// the same axis.
			Direction.Axis axis = context.func_196000_l().func_176740_k();
			return func_176223_P().func_206870_a(AXIS, axis);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Any non-empty loot list is returned unchanged. Only an empty one is replaced by
			// exactly one of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
