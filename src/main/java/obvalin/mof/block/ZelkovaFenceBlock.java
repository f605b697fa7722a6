/*
 * Defines and registers the zelkova fence as a mod element. It queues a fence block and its block
 * item, and the block overrides both the neighbour-connection test and the drop list. The static
 * block field is filled by the registry holder after registration, which is why the item is
 * created inside a supplier rather than directly. Drops fall back to one fence item when the
 * inherited loot list is empty.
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
public class ZelkovaFenceBlock extends MofModElements.ModElement {
	@ObjectHolder("mof:zelkova_fence")
	public static final Block block = null;
	public ZelkovaFenceBlock(MofModElements instance) {
		super(instance, 941);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
			.func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0)
			.harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("zelkova_fence");
		}
		/**
		 * Because && binds tighter than ||, this is true in three cases: checkattach holds and
		 * func_220073_a rejects the neighbour's block; the neighbour is a FenceBlock whose
		 * func_185904_a equals field_149764_J; or the neighbour is a gate that func_220253_a
		 * accepts for this face. For example, a neighbouring FenceBlock with a matching
		 * func_185904_a connects even when checkattach is false.
		 */
		public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
			Block otherBlock = state.func_177230_c();
			boolean sameMaterialFence = otherBlock instanceof FenceBlock && state.func_185904_a() == field_149764_J;
			boolean parallelGate = otherBlock instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			return !func_220073_a(state.func_177230_c()) && checkattach || sameMaterialFence || parallelGate;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// An empty inherited loot list becomes a single fence item. Any non-empty list is
			// returned as is.
			if (dropsOriginal.isEmpty()) {
			return Collections.singletonList(new ItemStack(this, 1));
				} else return dropsOriginal;
		}
	}
}
