/*
 * Registers a wooden fence element whose block decides its own neighbour connections and drops.
 * initElements queues the block and item suppliers. The item supplier depends on Forge having
 * injected the static block field first.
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
public class HazelFenceBlock extends MofModElements.ModElement {
	@ObjectHolder("mof:hazel_fence")
	public static final Block block = null;
	public HazelFenceBlock(MofModElements instance) {
		super(instance, 387);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(
					AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).
							func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("hazel_fence");
		}

		/**
		 * Returns true in three cases: the neighbour's block makes func_220073_a return false
		 * while idk is true; the neighbour is any FenceBlock whose func_185904_a equals this
		 * block's field_149764_J; or it is a FenceGateBlock that FenceGateBlock.func_220253_a
		 * accepts for face. For example, a FenceGateBlock rejected for face, with idk false, gives
		 * false.
		 */
		public boolean func_220111_a(BlockState currentBlock, boolean idk, Direction face) {
			boolean vanillaMatch = currentBlock.func_177230_c() instanceof FenceBlock && currentBlock.func_185904_a() == field_149764_J;
			boolean modMatch = currentBlock.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(currentBlock, face);
			return (!func_220073_a(currentBlock.func_177230_c()) && idk) || vanillaMatch || modMatch;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Parent drops pass through unchanged, and only an empty list is replaced by one
			// fence.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
