/*
 * Builds a full block and its block item and queues both as suppliers in the mod's element lists.
 * Besides its property chain, the block overrides one per-position query to return a fixed 15, and
 * overrides drops to fall back to a single item when the loot lookup gives nothing. The item
 * supplier reads the injected holder, so block registration must come first.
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
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@MofModElements.ModElement.Tag
public class MossyLatiteBricksBlock extends MofModElements.ModElement {
	/**
	 * Null until injected; the name must match the registry name set in the constructor.
	 */
	@ObjectHolder("mof:mossy_latite_bricks")
	public static final Block block = null;

	public MossyLatiteBricksBlock(MofModElements instance) {
		super(instance, 1426);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Dereferences block at call time, so running it before injection throws a
		// NullPointerException.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Sets harvest level 0 with a pickaxe, and a light function that returns 0 for every
			// state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 2f)
					.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("mossy_latite_bricks");
		}

		/**
		 * Ignores all three arguments: every state at every position gives 15.
		 */
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Any loot result is returned as is; an empty list falls through.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Fallback is always one item of this block.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
