/*
 * Defines wooden stairs and their item, using the same queued block and item suppliers as the
 * other wood elements. The StairsBlock parent receives a supplier of a base state plus the stairs'
 * own properties. Both are built from identical, separately written property chains. Drops come
 * from the parent, with one stairs block as the fallback when the parent returns none.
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
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@MofModElements.ModElement.Tag
public class BaobabStairsBlock extends MofModElements.ModElement {
	@ObjectHolder("mof:baobab_stairs")
	public static final Block block = null;
	public BaobabStairsBlock(MofModElements instance) {
		super(instance, 440);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() ->
				new CustomBlock());
		// The item is built from the injected block, so block registration must come first or this
		// throws NullPointerException.
		elements.items.add(() ->
				new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends StairsBlock
	{
		public CustomBlock() {
			// The first argument lazily builds a separate Block from its own copy of the property
			// chain and hands over the state that func_176223_P returns. The second argument holds
			// the stairs' own properties. The two chains are written out twice, so any change to
			// material, sound, strength or tool must be made in both places to keep them matching.
			super(()
					-> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2.0F, 2.0F).func_235838_a_(
					s -> 0).harvestLevel(0)
					.harvestTool(ToolType.AXE)
					.func_235861_h_()).func_176223_P(), AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2.0F, 2.0F).func_235838_a_(
					s -> 0).harvestLevel(0)
					.harvestTool(ToolType.AXE)
					.func_235861_h_());
			// Must equal the path in @ObjectHolder("mof:baobab_stairs").
			setRegistryName("baobab_stairs");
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
