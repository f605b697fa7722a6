/*
 * Registers a pressure plate block and its block item under the mof namespace. The constructor
 * passes the framework instance and a fixed number to the parent element. initElements queues
 * deferred factories for the block and the item, and the item factory reads the object-holder
 * field. The block is built with EVERYTHING sensitivity and falls back to dropping itself when the
 * parent's drop list is empty.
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
public class TipuPlateBlock extends MofModElements.ModElement {

	/**
	 * Forge fills this from the registry once mof:tipu_plate exists; it is null before then, so
	 * any code reading it earlier fails.
	 */
	@ObjectHolder("mof:tipu_plate")
	public static final Block block = null;

	public TipuPlateBlock(MofModElements instance) {
		super(instance, 1094);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This lambda dereferences block, so it must run only after the block factory's result has
		// been registered and injected.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends PressurePlateBlock {

		public CustomBlock() {
			// Apart from the EVERYTHING sensitivity, the property chain matches the one the tipu
			// slab, stairs and wood blocks use.
			super(PressurePlateBlock.Sensitivity.EVERYTHING,
					AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
							.func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f)
							.func_235838_a_(bs -> 0)
							.harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("tipu_plate");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table drops win whenever they are non-empty, and the fallback is an immutable
			// one-element list.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Without a loot table the block drops itself
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}

}
