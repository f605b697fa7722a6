/*
 * Defines a wooden fence and its item, using the same block-then-item supplier wiring as the other
 * elements. CustomBlock overrides the neighbour test in func_220111_a to choose which blocks the
 * fence links to: non-excluded blocks when checkattach is set, fences of the same material, and
 * fence gates that pass FenceGateBlock.func_220253_a for the given face. Drops fall back to one
 * fence when the parent gives none.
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
public class BeechFenceBlock extends MofModElements.ModElement {
	@ObjectHolder("mof:beech_fence")
	public static final Block block = null;
	public BeechFenceBlock(MofModElements instance) {
		super(instance, 521);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() ->
				new CustomBlock());
		// Dereferences the injected block, so the fence must be registered before this supplier
		// runs.
		elements.items.add(() ->
				new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends FenceBlock
	{
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2.0F, 2.0F).func_235838_a_(
					s -> 0).harvestLevel(0)
					.harvestTool(ToolType.AXE)
					.func_235861_h_());
			// Must equal the path in @ObjectHolder("mof:beech_fence").
			setRegistryName("beech_fence");
		}

		@Override
		public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
			// Matches any FenceBlock whose state reports the same value as this block's
			// field_149764_J, not only this exact fence, so other fences sharing that value also
			// link.
			boolean isSameFence = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == field_149764_J;
			boolean isFenceGate = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			// Because && binds tighter than ||, this reads (not excluded AND checkattach) OR
			// isSameFence OR isFenceGate. A matching fence or gate links even when checkattach is
			// false.
			return (!func_220073_a(state.func_177230_c()) && checkattach || isSameFence || isFenceGate);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if(!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections
					.singletonList(new ItemStack(this, 1));
		}
	}

}
