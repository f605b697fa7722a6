/*
 * Defines a plain full wooden block and its block item, both registered through suppliers on the
 * inherited element lists. The block carries no state properties of its own. It answers 15 from
 * the position-based int query for every state, and it drops one of itself when the inherited drop
 * list is empty.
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
public class JoshuaPlanksBlock extends MofModElements.ModElement
{
	@ObjectHolder("mof:joshua_planks")
	public static final Block block = null;
	public JoshuaPlanksBlock(MofModElements instance)
	{
		super(instance, 113);
	}

	@Override public void initElements()
	{
		elements.blocks.add(() -> (Block) new CustomBlock());
		// The item is built inside the supplier so that block, which the registry holder fills, is
		// read only when the supplier runs.
		elements.items.add(() -> new BlockItem(block, (new Item.Properties()).func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block
	{
		public CustomBlock()
		{
			// harvestLevel(0) with ToolType.AXE ties harvesting to an axe at the lowest tier. The
			// lambda returns 0 for every state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("joshua_planks");
		}
		/**
		 * Returns the constant 15 regardless of state, reader or position.
		 */
		@Override public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) { return 15; }
		@Override public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
		{
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// The fallback stack holds exactly one block, whatever the state, and it is used only
			// when the inherited list is empty.
			if (!dropsOriginal.isEmpty()) return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
