/*
 * Defines a pressure plate block and registers it with a block item in the mod's blocks tab.
 * CustomBlock gets all its behaviour from PressurePlateBlock and only adds a registry name and a
 * fallback drop. The item supplier reads the injected block field, so it must run after block
 * registration.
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
public class DragonBloodPlateBlock extends MofModElements.ModElement {
	@ObjectHolder("mof:dragon_blood_plate")
	public static final Block block = null;

	public DragonBloodPlateBlock(MofModElements instance) {
		super(instance, 973);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends PressurePlateBlock {
		public CustomBlock() {
			// EVERYTHING sensitivity makes any entity on the plate count, not just mobs and
			// players.
			super(PressurePlateBlock.Sensitivity.EVERYTHING,
					AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
							.func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(state -> 0)
							.harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			// Kept equal to the ObjectHolder path so the static field above gets filled.
			setRegistryName("dragon_blood_plate");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// When the loot table gives nothing, the plate drops one of itself; otherwise the
			// table's list is returned unchanged.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
