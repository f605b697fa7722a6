/*
 * Registers a stone-material block named polished_alum and its item through two queued suppliers,
 * with the item supplier reading the static block field once the holder has filled it. The block
 * is harvested with a pickaxe at level 0, reports 15 from func_200011_d for every state and
 * position, and drops one copy of itself when the inherited loot list is empty.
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
public class PolishedAlumBlock extends MofModElements.ModElement {
	/**
	 * Null until the block registered as mof:polished_alum is injected; the item supplier depends
	 * on it.
	 */
	@ObjectHolder("mof:polished_alum")
	public static final Block block = null;
	public PolishedAlumBlock(MofModElements instance) {
		super(instance, 1430);

	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Dereferences block, so it must only be invoked after the holder above is filled.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The lambda given to func_235838_a_ maps every state to 0; this chain uses
			// ToolType.PICKAXE where the pine blocks use AXE.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE)
									.func_235861_h_());
			// Must match the path in the holder name above, or the static block field is never
			// filled.
			setRegistryName("polished_alum");
		}

		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Any entry in the inherited list means it is returned as is; an empty list yields one
			// polished_alum.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
