/*
 * Registers a fence block and its item, and overrides the check that decides whether the fence
 * attaches to a neighbouring state. A neighbour counts when it is any FenceBlock of this block's
 * material, or a FenceGateBlock that FenceGateBlock.func_220253_a accepts for the given face. It
 * also counts when checkAttach is true and func_220073_a does not exclude its block. Drops follow
 * the superclass-first rule with a one-item fallback.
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
public class JoshuaFenceBlock extends MofModElements.ModElement {
	@ObjectHolder("mof:joshua_fence")
	public static final Block block = null;

	public JoshuaFenceBlock(MofModElements instance) {
		super(instance, 116);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new JoshuaFenceBlock.CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE)
					.func_235861_h_());
			setRegistryName("joshua_fence");
		}

		@Override
		public boolean func_220111_a(BlockState state, boolean checkAttach, Direction face) {
			// blockstate is only an alias of the neighbour state passed in.
			BlockState blockstate = state;
			// The material test compares against this block's own field_149764_J, so a FenceBlock
			// of another material fails here and can only connect through the checkAttach clause.
			boolean isSameFence = blockstate.func_177230_c() instanceof FenceBlock && blockstate.func_185904_a() == field_149764_J;
			boolean isOpenGate = blockstate.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(blockstate, face);
			// Since && binds tighter than ||, this reads (not excluded and checkAttach) or
			// isSameFence or isOpenGate. For example, a same-material fence returns true even when
			// checkAttach is false.
			return !func_220073_a(state.func_177230_c()) && checkAttach || isSameFence || isOpenGate;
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
