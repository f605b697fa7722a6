/*
 * Registers an axis-oriented wood block and its block item through the mod's element system. It is
 * built the same way as the log block but with harvestLevel 0. The queued item supplier reads the
 * block field, so it must run after Forge injects the registered block. CustomBlock stores one
 * AXIS property: the constructor sets it to Y, placement picks it from the use context, and
 * 90-degree rotations swap X and Z. The drop list falls back to one copy of the block when the
 * parent loot is empty.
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
public class BeechWoodBlock extends MofModElements.ModElement {
	/**
	 * Null until Forge injects the block registered as mof:beech_wood; reading it earlier makes
	 * the item supplier throw a NullPointerException.
	 */
	@ObjectHolder("mof:beech_wood")
	public static final Block block = null;

	public BeechWoodBlock(MofModElements instance) {
		super(instance, 515);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item copies the block's registry name, so both end up as beech_wood.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f)
					.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			// Starts from a container state with AXIS set to Y and passes it to func_180632_j. The
			// container includes AXIS only because func_206840_a adds it.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y));
			setRegistryName("beech_wood");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Registers AXIS as the single property; every AXIS read or write on this block's
			// states depends on it being here.
			builder.func_206894_a(new Property[] { AXIS });
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// A quarter turn maps X to Z and Z to X, e.g. Z under COUNTERCLOCKWISE_90 becomes X.
			// Y, and any state under NONE or CLOCKWISE_180, returns unchanged.
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90)
				if (state.func_177229_b(AXIS) == Direction.Axis.X)
					return state.func_206870_a(AXIS, Direction.Axis.Z);
				else if (state.func_177229_b(AXIS) == Direction.Axis.Z)
					return state.func_206870_a(AXIS, Direction.Axis.X);
			return state;
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The axis is read from the Direction the use context reports and set on the default
			// state.
			Direction.Axis axis = context.func_196000_l().func_176740_k();
			return this.func_176223_P().func_206870_a(AXIS, axis);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Parent loot wins whenever it is non-empty.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Fallback count 1 + random * (1 - 1) = 1 + random * 0, which casts to 1 for any
			// random value.
			return Collections.singletonList(new ItemStack(this, (int) (1 + Math.random() * (1 - 1))));
		}
	}
}
