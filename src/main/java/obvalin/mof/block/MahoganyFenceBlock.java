/*
 * Defines the mahogany fence as a mod element. initElements queues one supplier that builds
 * CustomBlock and another that builds its BlockItem. The BlockItem supplier reads the static block
 * field, which Forge's object holder fills only after mahogany_fence is registered. CustomBlock
 * overrides the fence's connection test and the item list, which falls back to one fence item when
 * the superclass list is empty.
 */
package obvalin.mof.block;

import obvalin.mof.MofModElements;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@MofModElements.ModElement.Tag
public class MahoganyFenceBlock extends MofModElements.ModElement {
	@ObjectHolder("mof:mahogany_fence")
	public static final Block block = null;
	public MahoganyFenceBlock(MofModElements instance) {
		super(instance, 1047);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item is bound to whatever block holds when this supplier runs, so it has to run
		// after the fence block is registered.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0)
					.harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("mahogany_fence");
		}

		/**
		 * Java precedence groups the return as (!func_220073_a(...) && checkattach) || isFence ||
		 * isFenceGate. A neighbour that is a FenceBlock whose func_185904_a equals field_149764_J
		 * connects whatever checkattach is. So does a FenceGateBlock for which
		 * func_220253_a(state, face) holds. Any other block connects only when checkattach is true
		 * and func_220073_a rejects its block; for example, an unrelated block with checkattach
		 * false gives false.
		 */
		public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
			boolean isFence = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == field_149764_J;
			boolean isFenceGate = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			return !func_220073_a(state.func_177230_c()) && checkattach || isFence || isFenceGate;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The superclass list is kept whenever it has entries; an empty one is replaced by
			// exactly one fence item.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
