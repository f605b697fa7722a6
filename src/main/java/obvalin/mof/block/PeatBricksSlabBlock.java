/*
 * Registers a slab block and a matching block item with the mod's element lists, both as suppliers
 * so they are only built when registration runs. The item supplier reads the injected block field,
 * so it relies on blocks being registered before items, which is the order Forge uses. The block
 * is built with the mof mud sounds, and it has a fallback stack for when the superclass yields
 * nothing.
 */
package obvalin.mof.block;

import obvalin.mof.MofModElements;
import obvalin.mof.item.MudBallItem;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.common.util.ForgeSoundType;
import net.minecraftforge.registries.ObjectHolder;

@MofModElements.ModElement.Tag
public class PeatBricksSlabBlock extends MofModElements.ModElement {
	/**
	 * Forge injects the registered mof:peat_bricks_slab block into this field despite the final
	 * modifier, so it stays null until block registration has run.
	 */
	@ObjectHolder("mof:peat_bricks_slab")
	public static final Block block = null;

	public PeatBricksSlabBlock(MofModElements instance) {
		super(instance, 1681);

	}

	@Override
	public void initElements() {

		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends SlabBlock {

		public CustomBlock() {
			super(Properties.func_200945_a(Material.field_151578_c)

					.func_200947_a(new ForgeSoundType(1f, 1f,
							() -> new SoundEvent(new ResourceLocation("mof:mud_broken")),
							() -> new SoundEvent(new ResourceLocation("mof:mud_steps")),
							() -> new SoundEvent(new ResourceLocation("mof:mud_place")),
							() -> new SoundEvent(new ResourceLocation("mof:mud_dig")),
							() -> new SoundEvent(new ResourceLocation("mof:mud_falls"))))

					.func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.SHOVEL).func_235861_h_()

					.func_226897_b_(0.6f).func_226898_c_(0.5f));
			setRegistryName("peat_bricks_slab");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The superclass result is checked first, so any non-empty list it returns takes
			// precedence over the mud ball fallback below.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// without a loot table the slab falls apart into mud balls
			return Collections.singletonList(
					new ItemStack(MudBallItem.block, 4));
		}
	}
}
