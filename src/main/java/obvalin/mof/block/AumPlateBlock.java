/*
 * Defines a pressure plate block and its block item through the mod's element system. The item
 * supplier depends on the ObjectHolder field, which is filled once mof:aum_plate is registered.
 * CustomBlock passes a sensitivity and a property chain to its parent and changes only the
 * fallback drop.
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
public class AumPlateBlock extends MofModElements.ModElement {

	@ObjectHolder("mof:aum_plate")
	public static final Block block = null;
	public AumPlateBlock(MofModElements instance) {
		super(instance, 862);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new AumPlateBlock.CustomBlock());
		elements.items.add(()
				-> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName())
		);
	}

	public static class CustomBlock extends PressurePlateBlock {
		public CustomBlock() {
			// The EVERYTHING sensitivity is handed to the parent along with the same property
			// chain the other blocks in this package use.
			super(PressurePlateBlock.Sensitivity.EVERYTHING, AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("aum_plate");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Returns the loot list if it has entries; otherwise it returns a single plate item so
			// the block still drops itself.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
