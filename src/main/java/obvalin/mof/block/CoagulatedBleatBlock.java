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

/**
 * Registers the coagulated bleat block and its item, the surface of the blood gulch over bleat.
 */
@MofModElements.ModElement.Tag
public class CoagulatedBleatBlock extends MofModElements.ModElement {
	/**
	 * Forge injects this field after "mof:coagulated_bleat" is registered, and it is null before
	 * that.
	 */
	@ObjectHolder("mof:coagulated_bleat")
	public static final Block block = null;

	public CoagulatedBleatBlock(MofModElements instance) {
		super(instance, 307);
	}

	@Override
	public void initElements() {
		// Added ahead of the item supplier, which needs this block registered first.
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier reads the injected block field, so it runs after block registration.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	/**
	 * No state properties are added, so this block has a single state.
	 */
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// A plain full block like pholite: stone, strength 2, mined with a pickaxe.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 2f).func_235838_a_(s -> 0)
					.harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("coagulated_bleat");
		}

		// Blocks all light, like the other full stone blocks of the mod.
		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Any non-empty loot result is returned as is, and the one-block fallback applies only
			// when the table gives nothing.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Only an empty loot table result falls back to one of this block.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
