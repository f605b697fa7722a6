/*
 * Registers a slab block and its item as a mod element. initElements first queues a supplier that
 * builds CustomBlock, then a supplier that wraps the injected block field in a BlockItem for the
 * MOFBlocksItemGroup tab. The item supplier reads that static field, so it only works once the
 * block is registered and injected under the same name. CustomBlock keeps any superclass drops and
 * falls back to its own stack only when that list is empty.
 */
package obvalin.mof.block;

import obvalin.mof.MofModElements;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@MofModElements.ModElement.Tag
public class JasperSlabBlock extends MofModElements.ModElement {
	/**
	 * Forge fills this field through ObjectHolder; it stays null until then, and its path must
	 * match the name given to setRegistryName in CustomBlock's constructor.
	 */
	@ObjectHolder("mof:jasper_slab")
	public static final Block block = null;

	public JasperSlabBlock(MofModElements instance) {
		super(instance, 985);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new JasperSlabBlock.CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE)
					.func_235861_h_());
			setRegistryName("jasper_slab");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// With no superclass loot, a DOUBLE slab gives one stack of 2 and any other slab type
			// gives a stack of 1.
			return Collections.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
		}
	}
}
