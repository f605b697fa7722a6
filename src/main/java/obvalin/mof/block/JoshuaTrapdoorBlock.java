/*
 * Defines a wooden trapdoor and its block item, and on the client assigns the block a render layer
 * during client setup. The opening and closing behaviour is inherited from the vanilla trapdoor
 * class. Two extra properties and a drop fallback that yields one trapdoor set it apart from the
 * plain wooden blocks.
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
public class JoshuaTrapdoorBlock extends MofModElements.ModElement
{
	@ObjectHolder("mof:joshua_trapdoor")
	public static final Block block = null;
	public JoshuaTrapdoorBlock(MofModElements instance)
	{
		super(instance, 120);
	}

	@Override public void initElements()
	{
		elements.blocks.add(() -> (Block) new CustomBlock());
		// Reading block inside the supplier keeps the item from capturing the null held before
		// registration.
		elements.items.add(() -> new BlockItem(block, (new Item.Properties()).func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	/**
	 * Because of OnlyIn(Dist.CLIENT), this override exists only on the client. It uses block, so
	 * it relies on the holder being filled before client setup fires.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override public void clientLoad(FMLClientSetupEvent event) { RenderTypeLookup.setRenderLayer(block, RenderType.func_228641_d_()); }
	public static class CustomBlock extends TrapDoorBlock
	{
		public CustomBlock()
		{
			// Compared with the other wooden blocks, the chain adds func_226896_b_ and a predicate
			// that returns false for every state, reader and position.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			setRegistryName("joshua_trapdoor");
		}
		@Override public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
		{
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// When the inherited lookup finds nothing, the fallback is a single trapdoor
			// regardless of its open or facing state.
			if (!dropsOriginal.isEmpty()) return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
