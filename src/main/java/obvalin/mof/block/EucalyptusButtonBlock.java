/*
 * Defines a wooden button on WoodButtonBlock and registers it with a block item in
 * MOFBlocksItemGroup.tab. Pressing and release behaviour comes from WoodButtonBlock; only the drop
 * list is changed here. The item supplier calls getRegistryName on the @ObjectHolder field, so it
 * must run after the block is registered and injected.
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
public class EucalyptusButtonBlock extends MofModElements.ModElement {
	/**
	 * Stays null until Forge injects the registered mof:eucalyptus_button block.
	 */
	@ObjectHolder("mof:eucalyptus_button")
	public static final Block block = null;
	public EucalyptusButtonBlock(MofModElements instance) {
		super(instance, 1004);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends WoodButtonBlock {
		public CustomBlock() {
			// Axe harvest tool at level 0, both strength values 2, and func_235838_a_ mapping
			// every state to 0.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f)
					.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("eucalyptus_button");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Any non-empty inherited drop list is kept; an empty one becomes a single button of
			// count 1.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}

}
