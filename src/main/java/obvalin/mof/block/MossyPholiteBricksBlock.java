/*
 * Builds a full block and its block item and queues both as suppliers in the mod's element lists.
 * The block returns a fixed 15 from a per-position query, whatever the state or place. Its drop
 * override falls back to a single item when the loot lookup is empty. The item supplier reads the
 * injected holder, so the block has to be registered first.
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
public class MossyPholiteBricksBlock extends MofModElements.ModElement {
	/**
	 * Null until injection; its name must stay in step with the registry name set below.
	 */
	@ObjectHolder("mof:mossy_pholite_bricks")
	public static final Block block = null;

	public MossyPholiteBricksBlock(MofModElements instance) {
		super(instance, 1429);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reads block at call time; called before injection, it throws a NullPointerException.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Harvest level 0 with a pickaxe, and a light function giving 0 for every state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 2f)
					.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("mossy_pholite_bricks");
		}

		/**
		 * None of the arguments are used: any state, world and position yield 15.
		 */
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Loot drops, when present, are returned as they are.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// An empty loot list is replaced by exactly one item.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
