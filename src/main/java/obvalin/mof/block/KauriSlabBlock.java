/*
 * Registers a kauri slab block and its BlockItem in MOFBlocksItemGroup.tab. Its fallback drop
 * counts the slab type, so a doubled slab gives back two items.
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
public class KauriSlabBlock extends MofModElements.ModElement {

    @ObjectHolder("mof:kauri_slab")
    public final static Block block = null;

    public KauriSlabBlock(MofModElements instance) {
        super(instance, 426);

    }

    @Override
    public void initElements() {
        // The block supplier is queued before the item supplier, and the item supplier reads block
        // when it runs.
        elements.blocks.add(() -> new CustomBlock());
        elements.items.add(
                () -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));

    }

    public static class CustomBlock extends SlabBlock {

        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0)
                    .harvestTool(ToolType.AXE).func_235861_h_());
            setRegistryName("kauri_slab");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // Inherited drops take priority, and the counting below applies only when they are
            // empty.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            // Reads the slab type: DOUBLE yields a stack of 2 and any other type yields 1. For
            // example, a top slab falls back to 1.
            return Collections.singletonList(new ItemStack(this, state.func_177229_b(SlabBlock.field_196505_a) == SlabType.DOUBLE ? 2 : 1));
        }

    }

}
