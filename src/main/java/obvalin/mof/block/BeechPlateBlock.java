/*
 * Registers a wooden pressure plate and its block item through the mod's element system.
 * CustomBlock inherits its behaviour from PressurePlateBlock with Sensitivity.EVERYTHING and adds
 * only a fallback drop. The item supplier reads the block field, so it depends on Forge having
 * injected the registered plate first.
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
public class BeechPlateBlock extends MofModElements.ModElement {
	/**
	 * Null until Forge injects the block registered as mof:beech_plate.
	 */
	@ObjectHolder("mof:beech_plate")
	public static final Block block = null;

	public BeechPlateBlock(MofModElements instance) {
		super(instance, 523);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends PressurePlateBlock {
		public CustomBlock() {
			// EVERYTHING is the sensitivity handed to the parent plate; the property chain after
			// it is the same one the planks block uses.
			super(PressurePlateBlock.Sensitivity.EVERYTHING, AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("beech_plate");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Non-empty parent loot is returned unchanged.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Fallback: (int)(1 + random * (1 - 1)) is 1 for any random value, so one plate drops.
			return Collections.singletonList(new ItemStack(this, (int) (1 + Math.random() * (1 - 1))));
		}
	}
}
