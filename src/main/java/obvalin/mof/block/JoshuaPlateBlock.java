/*
 * Defines a wooden pressure plate and its block item, both handed to the inherited element lists
 * as suppliers. The block reuses the vanilla pressure plate logic unchanged apart from its
 * properties and drop fallback. When the inherited drop list is empty, breaking it yields one
 * plate.
 */
package obvalin.mof.block;

import obvalin.mof.MofModElements;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.PressurePlateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@MofModElements.ModElement.Tag
public class JoshuaPlateBlock extends MofModElements.ModElement
{
	@ObjectHolder("mof:joshua_plate")
	public static final Block block = null;
	public JoshuaPlateBlock(MofModElements instance)
	{
		super(instance, 118);
	}

	@Override public void initElements()
	{
		elements.blocks.add(() -> (Block) new CustomBlock());
		// block is filled by the registry holder, so this supplier has to run after the plate has
		// been registered.
		elements.items.add(() -> new BlockItem(block, (new Item.Properties()).func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends PressurePlateBlock
	{
		public CustomBlock()
		{
			// Sensitivity EVERYTHING makes the inherited plate logic react to any entity on it,
			// not only to mobs. The remaining properties match the other wooden blocks, harvested
			// with an axe at level 0.
			super(PressurePlateBlock.Sensitivity.EVERYTHING, AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("joshua_plate");
		}
		@Override public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
		{
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Whatever the inherited lookup returns is kept whenever it holds at least one stack.
			// Otherwise a single plate is returned.
			if (!dropsOriginal.isEmpty()) return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
