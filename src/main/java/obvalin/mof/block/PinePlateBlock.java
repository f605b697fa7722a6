/*
 * Registers a pressure plate named pine_plate and its item using the same pair of queued
 * suppliers, with the item supplier reading the static block field once the holder has filled it.
 * The plate is built with PressurePlateBlock.Sensitivity.MOBS and the property chain shared by
 * these blocks, and it drops a single copy of itself whenever the inherited loot list is empty.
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
public class PinePlateBlock extends MofModElements.ModElement {
	/**
	 * Null until the block registered as mof:pine_plate is injected, and the item supplier below
	 * depends on it.
	 */
	@ObjectHolder("mof:pine_plate")
	public static final Block block = null;
	public PinePlateBlock(MofModElements instance) {
		super(instance, 66);

	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Must only run after block is filled, otherwise the getRegistryName call fails on null.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends PressurePlateBlock {
		public CustomBlock() {
			// The lambda given to func_235838_a_ maps every state to 0, and harvesting is set to
			// level 0 with an axe.
			super(PressurePlateBlock.Sensitivity.MOBS, AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE)
									.func_235861_h_());
			setRegistryName("pine_plate");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Any entry in the inherited list means it is returned as is; an empty list falls
			// through to one plate.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
