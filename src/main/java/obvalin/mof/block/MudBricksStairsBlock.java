/*
 * Registers mud_bricks_stairs, a stairs block built on the mud material, sounds and shovel
 * settings, plus its BlockItem in MOFBlocksItemGroup.tab. initElements queues both as suppliers on
 * the elements lists. The item supplier dereferences the block field that Forge's ObjectHolder
 * injects after mof:mud_bricks_stairs is registered, so it must run after block registration;
 * earlier, block is null and getRegistryName throws.
 */
package obvalin.mof.block;

import obvalin.mof.MofModElements;
import obvalin.mof.item.MudBallItem;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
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
public class MudBricksStairsBlock extends MofModElements.ModElement {
	@ObjectHolder("mof:mud_bricks_stairs")
	public static final Block block = null;

	public MudBricksStairsBlock(MofModElements instance) {
		super(instance, 1678);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock()

		);
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName())

		);
	}

	public static class CustomBlock extends StairsBlock {

		public CustomBlock() {
			// StairsBlock receives a supplier of a base state plus its own properties. Here the
			// supplier builds an unregistered Block with the mud properties and uses the state
			// from its func_176223_P(). The properties chain, including the five mud sound
			// suppliers, is written twice, so an edit must be repeated in both copies to keep the
			// base state and the stairs in step.
			super(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200947_a(new ForgeSoundType(1.0F, 1.0F, () -> new SoundEvent(new ResourceLocation("mof:mud_broken")),
					() -> new SoundEvent(new ResourceLocation("mof:mud_steps")), () -> new SoundEvent(new ResourceLocation("mof:mud_place")),
					() -> new SoundEvent(new ResourceLocation("mof:mud_dig")), () -> new SoundEvent(new ResourceLocation("mof:mud_falls")))).func_200948_a(2f, 2f)
							.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.SHOVEL).func_235861_h_().func_226897_b_(0.6f)
							.func_226898_c_(0.5f)).func_176223_P(),

					AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200947_a(new ForgeSoundType(1.0F, 1.0F, () -> new SoundEvent(new ResourceLocation("mof:mud_broken")),
							() -> new SoundEvent(new ResourceLocation("mof:mud_steps")), () -> new SoundEvent(new ResourceLocation("mof:mud_place")),
							() -> new SoundEvent(new ResourceLocation("mof:mud_dig")), () -> new SoundEvent(new ResourceLocation("mof:mud_falls")))).func_200948_a(2f, 2f)
									.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.SHOVEL).func_235861_h_().func_226897_b_(0.6f)
									.func_226898_c_(0.5f));
			setRegistryName("mud_bricks_stairs");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(MudBallItem.block, 4));
		}
	}
}
