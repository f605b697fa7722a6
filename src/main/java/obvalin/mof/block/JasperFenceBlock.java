/*
 * Registers a fence block and its item in the MOF blocks tab, harvested with an axe. CustomBlock
 * replaces the connection test so it links to same-material fences and to gates whose check passes
 * for the face. It also links to other blocks when checkattach allows it. Drops fall back to one
 * fence when the loot table is empty.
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
public class JasperFenceBlock extends MofModElements.ModElement {
	@ObjectHolder("mof:jasper_fence")
	public static final Block block = null;
	public JasperFenceBlock(MofModElements instance) {
		super(instance, 986);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f)
						.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("jasper_fence");
		}

		// connects to fences of the same material and to gates facing along the fence
		@Override
		public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
			// Compares against this block's own material, so only fences sharing it pass here.
			boolean flag = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == this.field_149764_J;
			// FenceGateBlock.func_220253_a decides from the gate's state and the face being asked
			// about.
			boolean flag1 = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			// && binds before ||, so this reads (!func_220073_a(block) && checkattach) || flag ||
			// flag1. For example, a fence of another material fails flag but still connects when
			// checkattach is true and func_220073_a is false for its block.
			return !func_220073_a(state.func_177230_c()) && checkattach || flag || flag1;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Used only if the loot table yields nothing, giving exactly one fence.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
