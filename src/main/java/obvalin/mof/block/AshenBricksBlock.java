/*
 * Defines ashen bricks, a block with no added state properties whose harvest tool is the pickaxe,
 * and the block item that places them. Both are queued as suppliers, and the item supplier reads
 * the holder field that Forge fills once mof:ashen_bricks is registered. The block overrides
 * func_200011_d with a constant and supplies one bricks item when its loot table returns nothing.
 */
package obvalin.mof.block;

import obvalin.mof.MofModElements;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@MofModElements.ModElement.Tag
public class AshenBricksBlock extends MofModElements.ModElement {
	/**
	 * Null until Forge injects the registered block; the constructor's registry name must equal
	 * this path.
	 */
	@ObjectHolder("mof:ashen_bricks")
	public static final Block block = null;
	public AshenBricksBlock(MofModElements instance) {
		super(instance, 1793);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0)
				.harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("ashen_bricks");
		}

		/**
		 * Returns 15 for every state and position, because the block has no state that could
		 * change it.
		 */
		public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if(!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
