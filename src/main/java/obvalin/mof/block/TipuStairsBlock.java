/*
 * Registers a stairs block and its block item under mof. The stairs block takes its base state
 * from a separate Block instance built with the same properties. It falls back to dropping one of
 * itself when the parent's drop list is empty. The item factory reads the block holder, so it
 * depends on the block being registered first.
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
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@MofModElements.ModElement.Tag
public class TipuStairsBlock extends MofModElements.ModElement {

	@ObjectHolder("mof:tipu_stairs")
	public static final Block block = null;

	public TipuStairsBlock(MofModElements instance) {
		super(instance, 1090);
	}

	@Override
	public void initElements() {
		// Construction is deferred until the framework calls this supplier, which also sets the
		// tipu_stairs registry name.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends StairsBlock {

		public CustomBlock() {
			// The first argument is a supplier that builds a fresh Block with this same property
			// chain and takes a state from it. The chain is written out twice, so editing one copy
			// and not the other makes the two disagree.
			super(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
					.func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f)
					.func_235838_a_(bs -> 0)
					.harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_()).func_176223_P(),
					AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
							.func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f)
							.func_235838_a_(bs -> 0)
							.harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("tipu_stairs");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Fallback used only when the parent returned nothing; it is an immutable list holding
			// one stairs item.
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}

}
