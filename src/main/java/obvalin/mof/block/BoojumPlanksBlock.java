/*
 * Registers "boojum_planks", a plain wooden block, with a BlockItem in the MOFBlocksItemGroup tab.
 * The item supplier reads the ObjectHolder field and so relies on the block being registered
 * first. CustomBlock returns 15 from func_200011_d for every state. When the superclass yields no
 * stacks, it gives one copy of itself.
 */
package obvalin.mof.block;

import obvalin.mof.MofModElements;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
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
public class BoojumPlanksBlock extends MofModElements.ModElement {
	/**
	 * Forge object holder injection replaces this null with the registered "mof:boojum_planks"
	 * block.
	 */
	@ObjectHolder("mof:boojum_planks")
	public static final Block block = null;

	public BoojumPlanksBlock(MofModElements instance) {
		super(instance, 1028);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Same wood properties as the fence, gate and button: harvestLevel 0 with an axe, and
			// 2f passed twice to func_200948_a.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("boojum_planks");
		}

		/**
		 * Returns 15 regardless of state, world or position, like the log block.
		 */
		public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The superclass list wins if it holds any stack; otherwise a single planks stack with
			// count 1 is returned.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
