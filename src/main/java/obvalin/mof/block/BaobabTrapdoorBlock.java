/*
 * Defines a wooden trapdoor and its item, and assigns it a client render layer. initElements
 * queues the block and item suppliers, and the item reads the @ObjectHolder field once Forge fills
 * it. clientLoad runs only on the client and also reads that field, so the block must be
 * registered before client setup. Drops fall back to one trapdoor when the parent gives none.
 */
package obvalin.mof.block;

import obvalin.mof.MofModElements;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.TrapDoorBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@MofModElements.ModElement.Tag
public class BaobabTrapdoorBlock extends MofModElements.ModElement {
	@ObjectHolder("mof:baobab_trapdoor")
	public static final Block block = null;
	public BaobabTrapdoorBlock(MofModElements instance) {
		super(instance, 446);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() ->
				new CustomBlock());
		// Dereferences the injected block, so it fails with NullPointerException if called before
		// the trapdoor is registered.
		elements.items.add(() ->
				new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Passes the static block to RenderTypeLookup, so this relies on the holder already being
		// filled when client setup fires.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228641_d_());
	}

	public static class CustomBlock extends TrapDoorBlock
	{
		public CustomBlock() {
			// Extends the shared wood property chain with two more calls. The last is a predicate
			// that answers false for every state, reader and position.
			super(Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2.0F, 2.0F).func_235838_a_(
					s -> 0).harvestLevel(0)
					.harvestTool(ToolType.AXE)
					.func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) ->
							false));
			// Keeps the name equal to the path in @ObjectHolder("mof:baobab_trapdoor").
			setRegistryName("baobab_trapdoor");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if(!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections
					.singletonList(new ItemStack(this, 1));
		}
	}

}
