/*
 * Defines an ash trapdoor, its block item, and a client-only render layer setting. Registration
 * queues block and item suppliers; the holder field, filled by Forge once mof:ash_trapdoor exists,
 * feeds both the item supplier and the client setup call. Opening, closing and shape are inherited
 * from the trapdoor class, and the only override is a drop fallback.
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
public class AshTrapdoorBlock extends MofModElements.ModElement {
	/**
	 * Null until injected; both the item supplier and clientLoad dereference it.
	 */
	@ObjectHolder("mof:ash_trapdoor")
	public static final Block block = null;
	public AshTrapdoorBlock(MofModElements instance) {
		super(instance, 461);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	/**
	 * Runs only on the client during client setup, which comes after registration, so the holder
	 * field is filled by then; it assigns the trapdoor the render layer returned by
	 * RenderType.func_228641_d_().
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228641_d_());
	}
	public static class CustomBlock extends TrapDoorBlock {
		public CustomBlock() {
			// Beyond the chain used by the other ash blocks, this adds func_226896_b_() and a
			// predicate that returns false for every state, reader and position.
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0)
				.harvestTool(ToolType.AXE).func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			setRegistryName("ash_trapdoor");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if(!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
