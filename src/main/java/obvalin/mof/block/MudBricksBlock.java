/*
 * Registers mud_bricks, a full block sharing mud's material, sounds and shovel harvesting,
 * together with its BlockItem in MOFBlocksItemGroup.tab; unlike mud, it has no world generation.
 * initElements queues suppliers, and the item supplier dereferences the ObjectHolder-injected
 * block field, so it must run only after mof:mud_bricks is registered.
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
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.common.util.ForgeSoundType;
import net.minecraftforge.registries.ObjectHolder;

@MofModElements.ModElement.Tag
public class MudBricksBlock extends MofModElements.ModElement {
	@ObjectHolder("mof:mud_bricks")
	public static final Block block = null;

	public MudBricksBlock(MofModElements instance) {
		super(instance, 1676);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock()

		);
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName())

		);
	}

	public static class CustomBlock extends Block {

		public CustomBlock() {
			// Each of the five ForgeSoundType suppliers builds a new SoundEvent for one of the
			// mof:mud_* locations, the same ones mud uses, so the two blocks sound alike.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151578_c)
					.func_200947_a(new ForgeSoundType(1.0F, 1.0F, () -> new SoundEvent(new ResourceLocation("mof:mud_broken")),
							() -> new SoundEvent(new ResourceLocation("mof:mud_steps")), () -> new SoundEvent(new ResourceLocation("mof:mud_place")),
							() -> new SoundEvent(new ResourceLocation("mof:mud_dig")), () -> new SoundEvent(new ResourceLocation("mof:mud_falls"))))
					.func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.SHOVEL).func_235861_h_()
					.func_226897_b_(0.6f).func_226898_c_(0.5f));
			setRegistryName("mud_bricks");
		}

		// Blocks all light from passing through
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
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
