/*
 * Registers a wooden button and its block item through the mod's element system. CustomBlock
 * inherits its pressing behaviour from WoodButtonBlock and overrides only the drop list, adding a
 * one-item fallback. The item supplier reads the block field, so it can build the BlockItem only
 * after Forge has injected the registered button.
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
public class BlackPineButtonBlock extends MofModElements.ModElement {
	/**
	 * Null until Forge injects the block registered as mof:black_pine_button.
	 */
	@ObjectHolder("mof:black_pine_button")
	public static final Block block = null;

	public BlackPineButtonBlock(MofModElements instance) {
		super(instance, 884);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item is placed in the same MOFBlocksItemGroup tab as the beech blocks and takes the
		// block's registry name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends WoodButtonBlock {
		public CustomBlock() {
			// Uses the same property chain as the beech planks: harvestLevel 0 with an axe as the
			// harvest tool.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f)
					.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("black_pine_button");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Non-empty parent loot is returned unchanged.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Fallback: (int)(1 + random * (1 - 1)) is 1 for any random value, so one button
			// drops.
			return Collections.singletonList(new ItemStack(this, (int) (1 + Math.random() * (1 - 1))));
		}
	}
}
