/*
 * Registers the movine_stairs block and its BlockItem in MOFBlocksItemGroup.tab by queuing both as
 * suppliers on the elements lists in initElements. Forge's ObjectHolder fills the block field
 * after mof:movine_stairs is registered. The item supplier dereferences that field, so the item
 * must be created after block registration, or getRegistryName throws on null.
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
public class MovineStairsBlock extends MofModElements.ModElement {
	@ObjectHolder("mof:movine_stairs")
	public static final Block block = null;

	public MovineStairsBlock(MofModElements instance) {
		super(instance, 1890);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock()

		);
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName())

		);
	}

	public static class CustomBlock extends StairsBlock {

		public CustomBlock() {
			// The base-state supplier builds a separate, unregistered Block from a properties
			// chain identical to the second argument. The two chains are written out separately,
			// so a change to one must be copied to the other to keep the base and the stairs
			// alike.
			super(() -> new Block(
					AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0)
							.harvestTool(ToolType.PICKAXE).func_235861_h_()).func_176223_P(),
					AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0)
							.harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("movine_stairs");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
