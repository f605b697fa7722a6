/*
 * Registers the mesquite pressure plate as a mod element: a PressurePlateBlock subclass plus a
 * BlockItem in MOFBlocksItemGroup.tab. The item supplier reads the block field that Forge injects
 * after mof:mesquite_plate is registered. The plate is built with
 * PressurePlateBlock.Sensitivity.EVERYTHING and the same property chain as the other mesquite
 * blocks. Its loot list never comes back empty.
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
public class MesquitePlateBlock extends MofModElements.ModElement {
	@ObjectHolder("mof:mesquite_plate")
	public static final Block block = null;

	public MesquitePlateBlock(MofModElements instance) {
		super(instance, 1079);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends PressurePlateBlock {
		public CustomBlock() {
			// The sensitivity comes first and the properties second, matching the
			// PressurePlateBlock constructor; EVERYTHING is the sensitivity passed for every plate
			// made here.
			super(PressurePlateBlock.Sensitivity.EVERYTHING,
					AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
							.func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE)
							.func_235861_h_());
			setRegistryName("mesquite_plate");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Falls back to one plate when the superclass list is empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
