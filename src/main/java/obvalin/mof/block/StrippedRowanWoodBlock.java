/*
 * Registers one axis-oriented block plus a matching block item, each created by a supplier that
 * initElements adds to the shared element lists. The block keeps one AXIS value. It starts at Y,
 * is set from the use context on placement, and swaps between X and Z on quarter turns.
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
public class StrippedRowanWoodBlock extends MofModElements.ModElement {
	/**
	 * Forge fills this holder with the block registered as "mof:stripped_rowan_wood". It stays
	 * null until block registration runs, so the name set in CustomBlock must match it.
	 */
	@ObjectHolder("mof:stripped_rowan_wood")
	public static final Block block = null;
	public StrippedRowanWoodBlock(MofModElements instance) {
		super(instance, 368);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier dereferences block, so it may only run after the block supplier above is
		// registered and the holder is filled.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
public static class CustomBlock extends Block {public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;
public CustomBlock() {
		super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
		// Default state is AXIS = Y. This works only because func_206840_a adds AXIS to the state
		// definition.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y));
		setRegistryName("stripped_rowan_wood");
	}

	@Override
	public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
		// Gives 15 for every state and position, whatever the axis.
		return 15;
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(AXIS);
	}

	@Override
	public BlockState func_185499_a(BlockState state, Rotation rot) {
		// Only 90-degree turns change the state: X becomes Z and Z becomes X. Y, and any other
		// rotation, return the state unchanged.
		if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
			if (state.func_177229_b(AXIS) == Direction.Axis.X) {
				return state.func_206870_a(AXIS, Direction.Axis.Z);
			} else if (state.func_177229_b(AXIS) == Direction.Axis.Z) {
				return state.func_206870_a(AXIS, Direction.Axis.X);
			}
		}
		return state;
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		// The axis comes from the use context, so a context reporting X places the block with AXIS
		// = X instead of the default Y.
		Direction.Axis axis = context.func_196000_l().func_176740_k();
		return this.func_176223_P().func_206870_a(AXIS, axis);
	}

	@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty inherited drop list passes through as is; an empty one is replaced by a
			// single stack of one of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
