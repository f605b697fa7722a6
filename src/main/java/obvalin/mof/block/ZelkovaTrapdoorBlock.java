/*
 * Registers a trapdoor block and its block item through the mod's element lists, and on the client
 * gives the block a render layer. The static `block` holder is filled by Forge after the block
 * named "zelkova_trapdoor" is registered, so the item supplier and clientLoad read it only after
 * that point. CustomBlock sets the block's properties and its drop fallback.
 */
package obvalin.mof.block;

import obvalin.mof.MofModElements;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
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
public class ZelkovaTrapdoorBlock extends MofModElements.ModElement {
	/**
	 * Declared null, but Forge's ObjectHolder injection replaces it with the registered block; any
	 * read before block registration finishes still sees null.
	 */
	@ObjectHolder("mof:zelkova_trapdoor")
	public static final Block block = null;

	public ZelkovaTrapdoorBlock(MofModElements instance) {
		super(instance, 945);
	}

	@Override
	public void initElements() {
		// Suppliers defer construction until the registry event, so no block exists while the
		// element itself is being built.
		elements.blocks.add(() -> new CustomBlock());
		// The item reads `block` and copies its registry name, so this supplier must run after
		// blocks are registered and injected, or both calls fail on null.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228641_d_());
	}

	public static class CustomBlock extends TrapDoorBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f)
					.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_().func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			// This name must match the path in the ObjectHolder annotation, otherwise the static
			// `block` field is never filled.
			setRegistryName("zelkova_trapdoor");
		}

		// Falls back to dropping the block itself when the loot table yields nothing.
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty table result is returned as is, so a table that drops other items
			// replaces the self drop entirely; an empty list yields one trapdoor.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
