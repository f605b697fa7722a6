/*
 * Defines a fence block and its item for the mod's element system. initElements queues both
 * suppliers, and the item supplier depends on the ObjectHolder field being filled once the block
 * is registered. CustomBlock decides which neighbouring states it joins. Like the other blocks in
 * this package, it drops itself when its loot list comes back empty.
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
public class AumFenceBlock extends MofModElements.ModElement {

	@ObjectHolder("mof:aum_fence")
	public static final Block block = null;
	public AumFenceBlock(MofModElements instance) {
		super(instance, 860);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new AumFenceBlock.CustomBlock());
		elements.items.add(()
				-> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName())
		);
	}

	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("aum_fence");
		}

		/**
		 * Because && binds before ||, the return reads as (not func_220073_a(block) and
		 * checkattach) or flag or flag1. Example: with checkattach false and a neighbouring
		 * FenceBlock whose func_185904_a equals this block's field_149764_J, the result is true
		 * through flag. A FenceGateBlock passes only when func_220253_a accepts it for the given
		 * face.
		 */
		public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
			boolean flag = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == field_149764_J;
			boolean flag1 = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			return !func_220073_a(state.func_177230_c()) && checkattach || flag || flag1;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// If the parent returns an empty list, the fallback gives one fence item. The block
			// therefore still drops itself when no loot entries apply.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
