/*
 * Defines a wooden slab and its block item, both queued as suppliers on the inherited element
 * lists. The slab behaviour, including bottom, top and double states, comes from the vanilla slab
 * class. The one override makes the fallback drop count follow the slab type.
 */
package obvalin.mof.block;

import obvalin.mof.MofModElements;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@MofModElements.ModElement.Tag
public class JoshuaSlabBlock extends MofModElements.ModElement
{
	@ObjectHolder("mof:joshua_slab")
	public static final Block block = null;
	public JoshuaSlabBlock(MofModElements instance)
	{
		super(instance, 115);
	}

	@Override public void initElements()
	{
		elements.blocks.add(() -> (Block) new CustomBlock());
		// The supplier defers reading block until the holder has been filled with the registered
		// slab.
		elements.items.add(() -> new BlockItem(block, (new Item.Properties()).func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends SlabBlock
	{
		public CustomBlock()
		{
			// The properties match the other wooden blocks: axe, level 0, and a lambda returning 0
			// for every state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("joshua_slab");
		}
		@Override public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
		{
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty()) return dropsOriginal;
			// field_196505_a is the inherited slab type property. For example, a DOUBLE slab with
			// an empty inherited drop list yields a stack of 2, while TOP or BOTTOM yields 1.
			return Collections.singletonList(new ItemStack(this, (state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1)));
		}
	}
}
