/*
 * Defines a door block and registers it, with a matching block item, through the mod's element
 * system. initElements queues one supplier for CustomBlock and one for a BlockItem. The item
 * supplier reads the static block field, which Forge's ObjectHolder fills with the registered
 * mof:aum_door block, so it has to run after block registration. On the client, clientLoad assigns
 * the block a render layer. When broken, CustomBlock drops whatever its loot list yields, and
 * falls back to one door item dropped from the lower half only.
 */
package obvalin.mof.block;

import obvalin.mof.MofModElements;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DoorBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockDisplayReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@MofModElements.ModElement.Tag
public class AumDoorBlock extends MofModElements.ModElement {

	/**
	 * Declared final and null, Forge injects the registered block under this name. The name must
	 * stay in step with the registry name set in CustomBlock, or this field stays null and the
	 * item supplier and clientLoad get null.
	 */
	@ObjectHolder("mof:aum_door")
	public static final Block block = null;
	public AumDoorBlock(MofModElements instance) {
		super(instance, 865);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new AumDoorBlock.CustomBlock());
		elements.items.add(()
				-> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName())
		);
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Marked client-only because the renderer classes exist only on the client. It reads the
		// block field, so it depends on block registration having completed first.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228641_d_());
	}
	public static class CustomBlock extends DoorBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_().func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			setRegistryName("aum_door");
		}

		/**
		 * Returns true for every state, world, position and fluid. Nothing here inspects its
		 * arguments.
		 */
		public boolean shouldDisplayFluidOverlay(BlockState state, IBlockDisplayReader world, BlockPos pos, FluidState fluidstate) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// only the lower half drops the door item
			if (state.func_177229_b(BlockStateProperties.field_208163_P) != DoubleBlockHalf.LOWER)
				return Collections.emptyList();

			// A door is two blocks that break together, so letting only the lower half reach this
			// point keeps the fallback at one item per door rather than two.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
