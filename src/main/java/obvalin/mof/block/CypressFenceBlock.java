/*
 * Registers a fence block built on FenceBlock, with its block item in the mod's blocks creative
 * tab. The item supplier reads the static holder field, so it depends on the block being
 * registered first. The block overrides the neighbour connection test so that it joins certain
 * fences and fence gates, and it drops one fence when loot gives nothing.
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
public class CypressFenceBlock extends MofModElements.ModElement {
	@ObjectHolder("mof:cypress_fence")
	public static final Block block = null;
	public CypressFenceBlock(MofModElements instance) {
		super(instance, 502);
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
					.func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_()
			);
			setRegistryName("cypress_fence");
		}

		@Override
		@SuppressWarnings("deprecation")
		public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
			// A fence counts as matching only when its material equals this block's material
			// field, so fences of other materials do not join.
			boolean isSameFence = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == field_149764_J;
			// For a gate, the static FenceGateBlock check on the gate state and the face decides
			// whether its orientation allows a link.
			boolean isFenceGate = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			// && binds tighter than ||, so this reads (not excepted and checkattach) or
			// isSameFence or isFenceGate. A matching fence or a passing gate connects even when
			// checkattach is false.
			return !func_220073_a(state.func_177230_c()) && checkattach || isSameFence || isFenceGate;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot list is kept. An empty one becomes one fence.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
