/*
 * Registers a stairs block and its block item with the mod's element lists, as suppliers that run
 * at registration time. The item supplier reads the injected block field and so depends on block
 * registration having already happened. StairsBlock needs a base state as well as its own
 * properties, so the same mud-sound property chain is written out twice: once for a throwaway base
 * Block and once for the stairs. Both copies must be kept in step when either is edited.
 */
package obvalin.mof.block;

import obvalin.mof.MofModElements;
import obvalin.mof.item.MudBallItem;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.StairsBlock;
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
public class PeatBricksStairsBlock extends MofModElements.ModElement {
	/**
	 * Forge fills this with the registered mof:peat_bricks_stairs block, so it is null until
	 * blocks are registered.
	 */
	@ObjectHolder("mof:peat_bricks_stairs")
	public static final Block block = null;

	public PeatBricksStairsBlock(MofModElements instance) {
		super(instance, 1679);

	}

	@Override
	public void initElements() {

		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends StairsBlock {

		public CustomBlock() {
			// The supplier builds a fresh Block that is never registered, and only the state
			// returned by its func_176223_P is handed to the stairs as the base. A separate
			// instance is created on each call of the supplier.
			super(() -> new Block(Properties.func_200945_a(Material.field_151578_c)

					.func_200947_a(new ForgeSoundType(1f, 1f,
							() -> new SoundEvent(new ResourceLocation("mof:mud_broken")),
							() -> new SoundEvent(new ResourceLocation("mof:mud_steps")),
							() -> new SoundEvent(new ResourceLocation("mof:mud_place")),
							() -> new SoundEvent(new ResourceLocation("mof:mud_dig")),
							() -> new SoundEvent(new ResourceLocation("mof:mud_falls"))))

					.func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.SHOVEL).func_235861_h_()

					.func_226897_b_(0.6f).func_226898_c_(0.5f)).func_176223_P(),
					Properties.func_200945_a(Material.field_151578_c)

							.func_200947_a(new ForgeSoundType(1f, 1f,
									() -> new SoundEvent(new ResourceLocation("mof:mud_broken")),
									() -> new SoundEvent(new ResourceLocation("mof:mud_steps")),
									() -> new SoundEvent(new ResourceLocation("mof:mud_place")),
									() -> new SoundEvent(new ResourceLocation("mof:mud_dig")),
									() -> new SoundEvent(new ResourceLocation("mof:mud_falls"))))

							.func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.SHOVEL)
							.func_235861_h_()

							.func_226897_b_(0.6f).func_226898_c_(0.5f));
			setRegistryName("peat_bricks_stairs");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty superclass result is returned untouched, so the four mud balls are used
			// only when that list comes back empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// without a loot table the stairs fall apart into mud balls
			return Collections.singletonList(
					new ItemStack(MudBallItem.block, 4));
		}
	}
}
