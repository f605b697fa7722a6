/*
 * Defines a wooden button and its item. initElements queues a supplier for CustomBlock, which
 * extends WoodButtonBlock, and a supplier for a BlockItem built from the injected static block.
 * CustomBlock keeps the parent's drops and otherwise supplies one button.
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
public class BeechButtonBlock extends MofModElements.ModElement {
	@ObjectHolder("mof:beech_button")
	public static final Block block = null;
	public BeechButtonBlock(MofModElements instance) {
		super(instance, 524);
	}

	@Override
	public void initElements() {
		// Queues the block supplier first; the item supplier below depends on this block being
		// registered and injected.
		elements.blocks.add(() ->
				new CustomBlock());
		// Dereferences block, so calling it before injection throws NullPointerException.
		elements.items.add(() ->
				new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends WoodButtonBlock
	{
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2.0F, 2.0F).func_235838_a_(
					s -> 0).harvestLevel(0)
					.harvestTool(ToolType.AXE)
					.func_235861_h_());
			// Must match the path in @ObjectHolder("mof:beech_button").
			setRegistryName("beech_button");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if(!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections
					.singletonList(new ItemStack(this, 1));
		}
	}

}
