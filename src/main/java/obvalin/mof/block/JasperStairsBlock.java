/*
 * Registers a stairs block and its BlockItem through the mod element lists: block supplier first,
 * then an item supplier that wraps the injected block field. The stairs base state comes from a
 * separate Block built inside a supplier. The drop override returns one item only when the
 * superclass yields nothing.
 */
package obvalin.mof.block;

import obvalin.mof.MofModElements;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

import java.util.Collections;
import java.util.List;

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
public class JasperStairsBlock extends MofModElements.ModElement {
	@ObjectHolder("mof:jasper_stairs")
	public static final Block block = null;

	public JasperStairsBlock(MofModElements instance) {
		super(instance, 984);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new JasperStairsBlock.CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// StairsBlock takes a supplier of a base state here. The supplier builds a fresh Block
			// with the same property chain and hands back its func_176223_P state. The chain is
			// written twice, so editing one copy leaves the other as it was.
			super(
					() -> new Block(Block
							.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
									.func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0)
									.harvestTool(ToolType.AXE).func_235861_h_())
							.func_176223_P(),
					Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
							.func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE)
							.func_235861_h_());
			setRegistryName("jasper_stairs");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Fallback for an empty superclass list: one stairs item, whatever the state.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
