/*
 * Registers a stairs block and its block item with the mod's element lists, as suppliers run
 * during registration. StairsBlock takes a base state and its own properties, so the same property
 * chain appears twice: once for an unregistered base Block and once for the stairs. The two copies
 * have to be edited together. The item supplier reads the injected block field, so blocks must be
 * registered first.
 */
package obvalin.mof.block;

import obvalin.mof.MofModElements;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@MofModElements.ModElement.Tag
public class PholiteBricksStairsBlock extends MofModElements.ModElement {
	/**
	 * Forge injects the registered mof:pholite_bricks_stairs block here, so it stays null until
	 * block registration.
	 */
	@ObjectHolder("mof:pholite_bricks_stairs")
	public static final Block block = null;

	public PholiteBricksStairsBlock(MofModElements instance) {
		super(instance, 1457);

	}

	@Override
	public void initElements() {

		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends StairsBlock {

		public CustomBlock() {
			// The supplier builds a new, never-registered Block, and only its func_176223_P state
			// becomes the stairs' base.
			super(() -> new Block(Properties.func_200945_a(Material.field_151576_e)

					.func_200947_a(SoundType.field_185851_d)

					.func_200948_a(2f, 2f).func_235838_a_(s -> 0)

					.harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_()).func_176223_P(),

					Properties.func_200945_a(Material.field_151576_e)

							.func_200947_a(SoundType.field_185851_d)

							.func_200948_a(2f, 2f).func_235838_a_(s -> 0)

							.harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_()

			);
			setRegistryName("pholite_bricks_stairs");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {

			// A non-empty superclass result wins; only an empty one falls back to a single stack
			// of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);

			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
