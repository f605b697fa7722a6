/*
 * Registers a wooden fence named "boojum_fence" and its BlockItem. CustomBlock replaces
 * func_220111_a, the check that decides whether this fence accepts a neighbouring state on a given
 * side. It accepts another FenceBlock that matches this block's field_149764_J value, a fence gate
 * that passes FenceGateBlock's side test, or any other block that func_220073_a does not reject
 * when the fence argument is true. If the superclass yields no stacks, the block falls back to one
 * copy of itself.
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
public class BoojumFenceBlock extends MofModElements.ModElement {
	/**
	 * Injected by Forge for "mof:boojum_fence", so it stays null before registration.
	 */
	@ObjectHolder("mof:boojum_fence")
	public static final Block block = null;

	public BoojumFenceBlock(MofModElements instance) {
		super(instance, 1031);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("boojum_fence");
		}

		public boolean func_220111_a(BlockState blockstate, boolean fence, Direction side) {
			// The neighbour's func_185904_a value is compared by reference with this block's own
			// field_149764_J.
			boolean flag = blockstate.func_177230_c() instanceof FenceBlock && blockstate.func_185904_a() == field_149764_J;
			// The gate case hands the side to FenceGateBlock.func_220253_a, so whether a gate
			// counts depends on that static check for this side.
			boolean flag1 = blockstate.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(blockstate, side);
			// Because && binds tighter than ||, this reads as (!func_220073_a(block) && fence) ||
			// flag || flag1. A neighbouring FenceBlock with a matching value returns true even
			// when fence is false. A block that is neither a fence nor a gate returns true only
			// when fence is true and func_220073_a returns false.
			return !func_220073_a(blockstate.func_177230_c()) && fence || flag || flag1;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The superclass stacks are returned as they are whenever the list is non-empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
