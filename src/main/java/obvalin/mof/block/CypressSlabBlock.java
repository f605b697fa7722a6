/*
 * Sets up a wooden slab as a mod element. initElements queues a supplier for the block and one for
 * a block item in the blocks tab. The item supplier reads the block through the holder field, so
 * that field must already hold the block registered as mof:cypress_slab when the supplier runs.
 * When its inherited loot is empty, the block drops one or two of itself.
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
public class CypressSlabBlock extends MofModElements.ModElement {
	/**
	 * Declared final and null, then set by Forge's object-holder injection to the registered
	 * block, so read it only after block registration.
	 */
	@ObjectHolder("mof:cypress_slab")
	public static final Block block = null;

	public CypressSlabBlock(MofModElements instance) {
		super(instance, 501);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			super(Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f)
					.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("cypress_slab");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Inherited loot that holds anything is returned unchanged, and only an empty list
			// reaches the fallback below.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// For a state whose field_196505_a value is SlabType.DOUBLE the fallback stack has 2
			// items; a top or bottom slab gives a stack of 1.
			return Collections.singletonList(new ItemStack(this,state.func_177229_b(field_196505_a)==SlabType.DOUBLE?2:1));
		}

	}
}
