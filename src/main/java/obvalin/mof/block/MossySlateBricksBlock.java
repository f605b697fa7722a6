/*
 * Builds a full block and its block item and queues both as suppliers in the mod's element lists.
 * The block returns a fixed 15 from a per-position query and overrides drops to fall back to one
 * item when the loot lookup is empty. The item supplier reads the injected holder, so the block
 * must be registered before it runs.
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
public class MossySlateBricksBlock extends MofModElements.ModElement {
	/**
	 * Null until injected; the name has to match the registry name set in the constructor.
	 */
	@ObjectHolder("mof:mossy_slate_bricks")
	public static final Block block = null;

	public MossySlateBricksBlock(MofModElements instance) {
		super(instance, 1814);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// block is read when the lambda runs; before injection, getRegistryName() throws a
		// NullPointerException.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Harvest level 0 with a pickaxe, and a light function returning 0 for every state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 2f)
					.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("mossy_slate_bricks");
		}

		/**
		 * The result does not depend on state, world or position; it is always 15.
		 */
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Any non-empty loot result is returned directly.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// An empty loot list becomes a single item of this block.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
