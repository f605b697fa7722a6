/*
 * Registers a plain wood block with no state properties, plus its block item, through the mod's
 * element system. initElements queues a block supplier and an item supplier. The item supplier
 * reads the block field, so it works only once Forge has filled that field from the registry.
 * CustomBlock fixes all its settings at construction and overrides only func_200011_d and the drop
 * list.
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
public class BeechPlanksBlock extends MofModElements.ModElement {
	/**
	 * Null until Forge injects the block registered as mof:beech_planks.
	 */
	@ObjectHolder("mof:beech_planks")
	public static final Block block = null;

	public BeechPlanksBlock(MofModElements instance) {
		super(instance, 518);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item copies the block's registry name, so both are registered under beech_planks.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f)
					.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("beech_planks");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Constant 15 for every state and position.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// The parent's loot takes priority whenever it is non-empty.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// With empty parent loot, the count (int)(1 + random * 0) is always 1.
			return Collections.singletonList(new ItemStack(this, (int) (1 + Math.random() * (1 - 1))));
		}
	}
}
