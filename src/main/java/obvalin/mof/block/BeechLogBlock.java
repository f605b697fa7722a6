/*
 * Registers an axis-oriented wood block and its block item through the mod's element system.
 * initElements queues two suppliers: one builds CustomBlock, and the other builds a BlockItem that
 * reads the block field. Forge fills that field only after the block is registered, so the item
 * supplier must run after that. CustomBlock keeps a single AXIS property. It sets AXIS on
 * placement, swaps it on quarter-turn rotations, and drops one copy of itself when the parent loot
 * is empty.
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
public class BeechLogBlock extends MofModElements.ModElement {
	/**
	 * Forge injects the block registered as mof:beech_log here. The field is null before that, so
	 * the item supplier would throw a NullPointerException if it ran too early.
	 */
	@ObjectHolder("mof:beech_log")
	public static final Block block = null;

	public BeechLogBlock(MofModElements instance) {
		super(instance, 514);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;

		public CustomBlock() {
			// harvestLevel is -1 here, while every other beech block in this package passes 0; the
			// rest of the property chain matches them.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f)
					.func_235838_a_(s -> 0).harvestLevel(-1).harvestTool(ToolType.AXE).func_235861_h_());
			// Builds a state from the container with AXIS set to Y and passes it to func_180632_j.
			// This works only because func_206840_a below adds AXIS to the container.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y));
			setRegistryName("beech_log");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// AXIS is the only property registered. Without it, every AXIS read or write in the
			// constructor, rotation and placement would fail.
			builder.func_206894_a(new Property[] { AXIS });
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Quarter turns swap X and Z: an X log turned CLOCKWISE_90 becomes Z. Y stays Y, and
			// NONE or CLOCKWISE_180 fall through unchanged, since a half turn keeps any axis.
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90)
				if (state.func_177229_b(AXIS) == Direction.Axis.X)
					return state.func_206870_a(AXIS, Direction.Axis.Z);
				else if (state.func_177229_b(AXIS) == Direction.Axis.Z)
					return state.func_206870_a(AXIS, Direction.Axis.X);
			return state;
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The axis comes from the Direction the use context reports and is set on the default
			// state; no other part of the state changes.
			Direction.Axis axis = context.func_196000_l().func_176740_k();
			return this.func_176223_P().func_206870_a(AXIS, axis);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// When the parent loot has any entries, it is returned as is.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Fallback count: 1 + random * (1 - 1) = 1 + random * 0, which casts to 1 for any
			// random value, so the stack always holds one log.
			return Collections.singletonList(new ItemStack(this, (int) (1 + Math.random() * (1 - 1))));
		}
	}
}
