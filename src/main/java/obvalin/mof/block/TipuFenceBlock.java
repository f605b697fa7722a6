/*
 * Defines a wooden fence block and its item for registration. Besides the shared wood properties
 * and the drop fallback, CustomBlock overrides the connection test. The fence joins other fences
 * of the same material, fence gates that pass a face check, and, when checkattach is set, most
 * other blocks.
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
public class TipuFenceBlock extends MofModElements.ModElement {

	@ObjectHolder("mof:tipu_fence")
	public static final Block block = null;

	public TipuFenceBlock(MofModElements instance) {
		super(instance, 1092);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends FenceBlock {

		public CustomBlock() {
			super(
				AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE)
					.func_235861_h_());

			setRegistryName("tipu_fence");
		}

		// This is the logic for a fence attaching to the other fence type
   		@Override
		public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
			// True only for another FenceBlock whose state reports the same value as this block's
			// field_149764_J, so fences that differ there must pass the other terms.
			boolean flag = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == this.field_149764_J;
			// True for a FenceGateBlock that FenceGateBlock.func_220253_a accepts for the given
			// face.
			boolean flag1 = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			// && binds tighter than ||, so this is (!func_220073_a(block) && checkattach) || flag
			// || flag1. A neighbour passing func_220073_a, or a false checkattach, connects only
			// through flag or flag1.
			return !func_220073_a(state.func_177230_c()) && checkattach || flag || flag1;
		}
		
		// Uses the original drops if there are any, otherwise drops the block itself.
   		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
