/*
 * Builds a stairs block and its block item and queues both as suppliers in the mod's element
 * lists. The stairs take a state supplier plus their own property chain. A drop override falls
 * back to one item when the loot lookup yields nothing. The item supplier reads the injected
 * holder, so the block must be registered first.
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
public class MossyCragBricksStairsBlock extends MofModElements.ModElement {
	/**
	 * Null until injected under this name, which has to match the registry name set in the
	 * constructor.
	 */
	@ObjectHolder("mof:mossy_crag_bricks_stairs")
	public static final Block block = null;

	public MossyCragBricksStairsBlock(MofModElements instance) {
		super(instance, 1838);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// block is read at call time; run before injection, block.getRegistryName() throws a
		// NullPointerException.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The state supplier builds a separate, unregistered Block with the same property
			// chain and returns a state from it.
			super(() -> {
				return new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 2f)
						.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_()).func_176223_P();
			}, AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 2f).func_235838_a_(s -> 0)
					.harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("mossy_crag_bricks_stairs");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Non-empty loot results are returned untouched.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Stairs have no halves, so the fallback is always a stack of 1.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
