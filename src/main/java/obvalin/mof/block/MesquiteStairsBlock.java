/*
 * Registers the mesquite stairs as a mod element: a StairsBlock subclass plus a BlockItem in
 * MOFBlocksItemGroup.tab. The item supplier needs the block field that Forge injects after
 * mof:mesquite_stairs is registered. The stairs are built from two things: a supplier of a base
 * state, and a property chain matching the other mesquite blocks. The loot list never comes back
 * empty.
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
public class MesquiteStairsBlock extends MofModElements.ModElement {
	@ObjectHolder("mof:mesquite_stairs")
	public static final Block block = null;

	public MesquiteStairsBlock(MofModElements instance) {
		super(instance, 1075);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The first argument is a supplier for the base state. Each call builds a new Block
			// from the same property chain and returns its func_176223_P() state. That Block is
			// never given a registry name here.
			super(() -> {
				return new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
						.func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0)
						.harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_()).func_176223_P();
			}, AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE)
					.func_235861_h_());
			setRegistryName("mesquite_stairs");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Keeps the superclass stacks when any exist; otherwise returns one stairs block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
