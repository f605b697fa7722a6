/*
 * Defines plain ash planks, a block with no added state properties, together with the block item
 * that places them; both are queued as suppliers in the mod's element lists. The item supplier
 * depends on the holder field that Forge fills once mof:ash_planks is registered. The block
 * overrides func_200011_d with a constant and falls back to one planks item when its loot table
 * yields nothing.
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
public class AshPlanksBlock extends MofModElements.ModElement {
	/**
	 * Null until Forge injects the registered block; the name set in the constructor must equal
	 * this path for the injection to happen.
	 */
	@ObjectHolder("mof:ash_planks")
	public static final Block block = null;
	public AshPlanksBlock(MofModElements instance) {
		super(instance, 454);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0)
				.harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("ash_planks");
		}

		/**
		 * Returns the constant 15 for every state and position, since this block has no state to
		 * vary by.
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
