/*
 * Defines a wooden button block and its item and queues both for registration. Button behaviour
 * comes from WoodButtonBlock; this subclass sets only properties, a registry name and a fallback
 * drop.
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
import net.minecraft.block.WoodButtonBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@MofModElements.ModElement.Tag
public class TipuButtonBlock extends MofModElements.ModElement {

	@ObjectHolder("mof:tipu_button")
	public static final Block block = null;

	public TipuButtonBlock(MofModElements instance) {
		super(instance, 1095);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier reads the static block field, which Forge's @ObjectHolder fills after
		// block registration; called earlier, it would hand null to BlockItem.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends WoodButtonBlock {
		public CustomBlock() {
			// Wood material and sound, 2f passed twice to func_200948_a, a function that maps
			// every state to 0, and axe as harvest tool at level 0.
			super(
				AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE)
					.func_235861_h_());

			setRegistryName("tipu_button");
		}
		
		// Uses the original drops if there are any, otherwise drops the block itself.
   		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Reached only when the parent returned an empty list; the result is a one-element
			// list holding one button.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
