/*
 * Defines and registers the zelkova slab as a mod element, using the shared wooden property chain.
 * The block item is created lazily, after the registry holder fills the static block field. The
 * slab's drop fallback, used when the inherited loot list is empty, counts the slab's type. A
 * double slab falls back to two items and any other type to one.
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
public class ZelkovaSlabBlock extends MofModElements.ModElement {
	@ObjectHolder("mof:zelkova_slab")
	public static final Block block = null;
	public ZelkovaSlabBlock(MofModElements instance) {
		super(instance, 940);
	}

	@Override
	public void initElements() {
		// Only a supplier is queued. The block is constructed when the supplier is called, and its
		// registry name comes from setRegistryName in the constructor.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
			.func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0)
			.harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("zelkova_slab");
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (dropsOriginal.isEmpty()) {
			// The fallback count follows the slab type read from the state. DOUBLE gives a stack
			// of 2, and any other type gives 1. For example, breaking a double slab with an empty
			// inherited loot list returns one stack of two slabs.
			return Collections.singletonList(new ItemStack(this,
								state.func_177229_b(SlabBlock.field_196505_a) == SlabType.DOUBLE ? 2 : 1));
				} else return dropsOriginal;
		}
	}
}
