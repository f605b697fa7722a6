/*
 * Registers a melumpkin element: a block with a horizontal facing state and its block item. The
 * facing is chosen on placement and is kept consistent under rotation and mirroring, both of which
 * map the stored Direction. When the loot table returns nothing, the fallback drop is another
 * element's block rather than this one. The item supplier reads the injected holder, so it must
 * run after block registration.
 */
package obvalin.mof.block;

import obvalin.mof.MofModElements;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@MofModElements.ModElement.Tag
public class MelumpkinBlock extends MofModElements.ModElement {
	@ObjectHolder("mof:melumpkin")
	public static final Block block = null;

	public MelumpkinBlock(MofModElements instance) {
		super(instance, 1655);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Only valid after the registry has filled block; before that the holder is null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		/**
		 * Uses HorizontalBlock's facing property, so FACING only takes the four horizontal
		 * directions.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			// Starts every block facing NORTH until placement or rotation changes it; this depends
			// on FACING having been declared by the builder override.
			func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("melumpkin");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Constant 15 for all states and positions.
			return 15;
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(new Property[]{FACING});
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// The Rotation maps the current facing to a new one; for example, NORTH under
			// CLOCKWISE_90 becomes EAST, and NONE keeps NORTH.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The Mirror is first turned into a Rotation based on the current facing, and that
			// rotation is then applied to the whole state.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// FACING comes from a Direction the placement context supplies, transformed by a
			// Direction method before it is stored.
			return func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// When the loot table is empty, one item of BoneLanternBlock's block drops, not a
			// melumpkin; this needs that element's holder to have been filled.
			return Collections.singletonList(new ItemStack(BoneLanternBlock.block));
		}

	}

}
