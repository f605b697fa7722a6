/*
 * Defines and registers the zelkova door as a mod element. It queues a door block and its block
 * item, sets the block's render layer on the client, and changes what the door drops. The static
 * block field starts null and is filled by the registry holder annotation once the block
 * registers. Both the item supplier and clientLoad read that field, so they only work after that
 * point. Only the lower half of the door yields drops, and one door item is the fallback when the
 * inherited loot list is empty.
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
public class ZelkovaDoorBlock extends MofModElements.ModElement {
	/**
	 * Forge's ObjectHolder injection sets this to the block registered as mof:zelkova_door. It
	 * stays null until then, so nothing may read it during construction.
	 */
	@ObjectHolder("mof:zelkova_door")
	public static final Block block = null;
	public ZelkovaDoorBlock(MofModElements instance) {
		super(instance, 946);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item is built inside a supplier because block is still null while initElements runs.
		// The item copies the block's registry name, so the two always match.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	/**
	 * Runs on the client only. It needs the injected block field to be set already, or the render
	 * layer call receives null.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228641_d_());
	}
	public static class CustomBlock extends DoorBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
			.func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0)
			.harvestTool(ToolType.AXE).func_235861_h_().func_226896_b_()
			.func_235828_a_((bs, br, bp) -> false));
			setRegistryName("zelkova_door");
		}
		/**
		 * Always answers true, whatever state, position or fluid is passed.
		 */
		public boolean shouldDisplayFluidOverlay(BlockState state, IBlockDisplayReader world, BlockPos pos,
				FluidState fluidstate) {
			return true;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A door spans two blocks. Returning nothing for every half other than LOWER keeps one
			// broken door from yielding two items: breaking the upper half drops nothing, and the
			// lower half supplies the drop.
			if (state.func_177229_b(BlockStateProperties.field_208163_P) != DoubleBlockHalf.LOWER)
				return Collections.emptyList();
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// An empty inherited loot list is replaced by one stack of this door. A non-empty list
			// passes through unchanged.
			if (dropsOriginal.isEmpty()) {
			return Collections.singletonList(new ItemStack(this, 1));
				} else return dropsOriginal;
		}
	}
}
