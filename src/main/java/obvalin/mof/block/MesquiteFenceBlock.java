/*
 * Registers the mesquite fence as a mod element: a FenceBlock subclass plus a BlockItem in
 * MOFBlocksItemGroup.tab. The item supplier needs the block field that Forge injects after
 * registration. The block replaces the connection test that decides whether a neighbouring state
 * links to this fence. Its loot list always yields at least one fence.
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
public class MesquiteFenceBlock extends MofModElements.ModElement {
	@ObjectHolder("mof:mesquite_fence")
	public static final Block block = null;

	public MesquiteFenceBlock(MofModElements instance) {
		super(instance, 1077);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE)
					.func_235861_h_());
			setRegistryName("mesquite_fence");
		}

		/**
		 * Because && binds tighter than ||, this evaluates as (!func_220073_a(neighbour block) &&
		 * checkattach) || flag || flag1. flag holds for a FenceBlock whose func_185904_a() value
		 * equals this block's field_149764_J. flag1 holds for a FenceGateBlock that
		 * FenceGateBlock.func_220253_a accepts for the given face. Example: with checkattach
		 * false, a neighbouring gate that passes the face check still connects through flag1.
		 */
		public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
			boolean flag = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == field_149764_J;
			boolean flag1 = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			return !func_220073_a(state.func_177230_c()) && checkattach || flag || flag1;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Returns the superclass list when it has stacks, otherwise one fence, so the result
			// is never empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
