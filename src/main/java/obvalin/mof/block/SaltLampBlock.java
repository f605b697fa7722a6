/*
 * Defines the salt_lamp block and queues a block supplier and a matching BlockItem supplier on the
 * shared element lists. The item supplier dereferences the static block field, which Forge's
 * ObjectHolder fills under mof:salt_lamp, so that supplier has to run after the block has been
 * registered.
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
public class SaltLampBlock extends MofModElements.ModElement {
	/**
	 * Stays null until Forge injects the registered instance, which is why the item is built
	 * lazily inside a supplier.
	 */
	@ObjectHolder("mof:salt_lamp")
	public static final Block block = null;
	public SaltLampBlock(MofModElements instance) {
		super(instance, 1650);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item copies the block's registry name, so block and item both end up as salt_lamp.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Both float arguments are 2f, the per-state lambda returns 15 regardless of state,
			// and the tool is a pickaxe at level 0.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_235593_O_)
					.func_200948_a(2f, 2f).func_235838_a_(s -> 15).harvestLevel(0)
					.harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("salt_lamp");
		}

		/**
		 * Answers true for every state, reader and position.
		 */
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		/**
		 * Constant 0, independent of state and position.
		 */
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 0;
		}

		/**
		 * Any non-empty list from the parent call is kept; only an empty one is replaced by a
		 * single BoneLanternBlock.block stack.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if(!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(BoneLanternBlock.block));
		}
	}
}
