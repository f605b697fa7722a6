/*
 * Registers a fence block and its block item in the MOF blocks tab, queued as deferred suppliers;
 * the item supplier reads the ObjectHolder-injected block field. The nested FenceBlock subclass
 * replaces the test that decides whether to connect to each neighbour, and adds a fallback drop of
 * itself.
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
public class BaobabFenceBlock extends MofModElements.ModElement {
	/**
	 * Null until Forge injects the block registered as mof:baobab_fence.
	 */
	@ObjectHolder("mof:baobab_fence")
	public static final Block block = null;
	public BaobabFenceBlock(MofModElements instance) {
		super(instance, 442);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0)
					.harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("baobab_fence");
		}



		/**
		 * Decides whether to connect to a neighbour. flag is true when the neighbour is any
		 * FenceBlock whose func_185904_a() equals this block's field_149764_J. flag1 is true when
		 * the neighbour is a FenceGateBlock that FenceGateBlock.func_220253_a accepts for the
		 * given direction.
		 */
		@Override
		public boolean func_220111_a(BlockState adjacentBlockState, boolean fence, Direction direction) {
			boolean flag = adjacentBlockState.func_177230_c() instanceof FenceBlock
					&& adjacentBlockState.func_185904_a() == field_149764_J;
			boolean flag1 = adjacentBlockState.func_177230_c() instanceof FenceGateBlock
					&& FenceGateBlock.func_220253_a(adjacentBlockState, direction);
			// && binds tighter than ||, so this reads (!func_220073_a(neighbour) && fence) || flag
			// || flag1. flag or flag1 alone is enough, while the fence argument counts only when
			// func_220073_a is false for the neighbour's block. For example, a gate that fails
			// func_220253_a, with fence false, gives false.
			return !func_220073_a(adjacentBlockState.func_177230_c()) && fence || flag
					|| flag1;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Returns the inherited drops if there are any, and otherwise one fence item, so the
			// list is never empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

}
