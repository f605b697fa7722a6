/*
 * Registers a plain solid block named pine_planks and its item through two suppliers queued in
 * initElements: one builds CustomBlock, the other wraps the registered block in a BlockItem. The
 * static block field links the two, because the item supplier reads that field rather than the
 * instance the block supplier creates. When the inherited loot list comes back empty, the block
 * drops one copy of itself instead.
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
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@MofModElements.ModElement.Tag
public class PinePlanksBlock extends MofModElements.ModElement {
    /**
     * Filled with the block registered under mof:pine_planks and null until then, so any code that
     * reads it must run after registration.
     */
    @ObjectHolder("mof:pine_planks")
    public static final Block block = null;
    public PinePlanksBlock(MofModElements instance) {
        super(instance, 61);

    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // This supplier dereferences block, so it must only be invoked once the holder above has
        // been filled, or getRegistryName fails on null; the item takes the block's registry name.
        elements.items.add(
                () -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {
        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE)
                            .func_235861_h_());
            // Must match the path in the holder name above, or the static block field is never
            // filled.
            setRegistryName("pine_planks");
        }
        /**
         * Returns 15 for every state and position; all three arguments are ignored.
         */
        public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
            return 15;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // A non-empty inherited list is returned unchanged; only an empty one reaches the
            // single-item fallback below.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
