/*
 * Registers a trapdoor block and its item, and on the client assigns the block a render layer.
 * Block and item suppliers go into the element lists from initElements. clientLoad runs during
 * client setup and reads the injected block field, so it relies on registration and ObjectHolder
 * injection having happened first. Drops fall back to one trapdoor item when the superclass
 * returns none.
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
public class JasperTrapdoorBlock extends MofModElements.ModElement {
	@ObjectHolder("mof:jasper_trapdoor")
	public static final Block block = null;

	public JasperTrapdoorBlock(MofModElements instance) {
		super(instance, 990);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new JasperTrapdoorBlock.CustomBlock());
		// The supplier body is a block but does the same as the one-line form: it wraps the
		// injected block and copies its registry name onto the item.
		elements.items.add(() -> {
			BlockItem blockItem = new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab));
			return blockItem.setRegistryName(block.getRegistryName());
		});
	}

	/**
	 * OnlyIn limits this method to the client, where the RenderTypeLookup and RenderType classes
	 * it uses exist.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {

		RenderTypeLookup.setRenderLayer(block, RenderType.func_228641_d_());
	}

	public static class CustomBlock extends TrapDoorBlock {
		public CustomBlock() {
			// Besides the chain shared with the other blocks, this adds func_226896_b_ and a
			// func_235828_a_ predicate that answers false for every state, reader and position.
			super(Block.Properties.func_200945_a(Material.field_151575_d)
					.func_200947_a(SoundType.field_185848_a)
					.func_200948_a(2f, 2f)
					.func_235838_a_(s -> 0)
					.harvestLevel(0)
					.harvestTool(ToolType.AXE)
					.func_235861_h_()
					.func_226896_b_()
					.func_235828_a_((state, reader, pos) -> false));
			setRegistryName("jasper_trapdoor");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Reached only when the superclass list is empty; the state is not consulted.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
