/*
 * Defines a slab block and registers it with a block item in the mod's blocks tab. Placement and
 * half states come from SlabBlock. The drop fallback reads the slab's type so that a combined slab
 * yields two items. As in its sibling files, the item supplier dereferences the injected block
 * field and depends on registration order.
 */
package obvalin.mof.block;

import obvalin.mof.MofModElements;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@MofModElements.ModElement.Tag
public class DragonBloodSlabBlock extends MofModElements.ModElement {
	@ObjectHolder("mof:dragon_blood_slab")
	public static final Block block = null;

	public DragonBloodSlabBlock(MofModElements instance) {
		super(instance, 970);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
					.func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(state -> 0)
					.harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			// Must match the ObjectHolder path, or the injected block field remains null.
			setRegistryName("dragon_blood_slab");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Loot table results take priority, and the fallback runs only on an empty list.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The count comes from the slab type: a DOUBLE slab gives 2, so breaking one stacked
			// slab returns both halves, and top or bottom gives 1.
			return Collections.singletonList(
					new ItemStack(this, (state.func_177229_b(SlabBlock.field_196505_a) == SlabType.DOUBLE ? 2 : 1)));
		}
	}
}
