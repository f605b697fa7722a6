/*
 * Creates a wooden fence and its BlockItem. The connection test accepts fences of the same
 * material and fence gates that pass FenceGateBlock.func_220253_a for the face. It also accepts
 * other blocks when checkattach holds and func_220073_a rejects them. Drops fall back to one
 * fence.
 */
package obvalin.mof.block;

import obvalin.mof.MofModElements;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

import java.util.Collections;
import java.util.List;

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
public class YewFenceBlock extends MofModElements.ModElement {
	@ObjectHolder("mof:yew_fence")
	public static final Block block = null;

	public YewFenceBlock(MofModElements instance) {
		super(instance, 1126);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> (Item) (Object) new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("yew_fence");
		}

		/**
		 * && binds tighter than ||, so this reads (not func_220073_a and checkattach) or flag or
		 * flag1. For example, a neighboring fence of the same material connects even with
		 * checkattach false, while a plain block with checkattach false does not.
		 */
		public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
			// Both conditions are needed: a FenceBlock whose material equals this fence's
			// field_149764_J.
			boolean flag = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == field_149764_J;
			boolean flag1 = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			return !func_220073_a(state.func_177230_c()) && checkattach || flag || flag1;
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
