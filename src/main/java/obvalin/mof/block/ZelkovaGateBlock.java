/*
 * Defines and registers the zelkova fence gate as a mod element, with the same wooden property
 * chain as the other zelkova blocks. The block item is created lazily because the static block
 * field is only filled by the registry holder after registration. The block's drop list falls back
 * to one gate item when the inherited loot list is empty.
 */
package obvalin.mof.block;

import obvalin.mof.MofModElements;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@MofModElements.ModElement.Tag
public class ZelkovaGateBlock extends MofModElements.ModElement {
	@ObjectHolder("mof:zelkova_gate")
	public static final Block block = null;
	public ZelkovaGateBlock(MofModElements instance) {
		super(instance, 942);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier delays reading block until the registry holder has set it. Reading it
		// directly here would pass null to BlockItem.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends FenceGateBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
			.func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0)
			.harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("zelkova_gate");
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Only an empty inherited list is replaced, and always by exactly one gate. Otherwise
			// the superclass result is kept.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (dropsOriginal.isEmpty()) {
			return Collections.singletonList(new ItemStack(this, 1));
				} else return dropsOriginal;
		}
	}
}
