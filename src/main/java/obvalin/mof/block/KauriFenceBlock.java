/*
 * Registers a kauri fence block and its BlockItem in MOFBlocksItemGroup.tab. CustomBlock widens
 * which neighbouring states the fence treats as connectable. It also yields one fence when the
 * inherited drop list is empty.
 */
package obvalin.mof.block;

import obvalin.mof.MofModElements;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@MofModElements.ModElement.Tag
public class KauriFenceBlock extends MofModElements.ModElement {

    /**
     * Null until Forge injects the registered mof:kauri_fence. The item is therefore created
     * through a supplier rather than eagerly.
     */
    @ObjectHolder("mof:kauri_fence")
    public final static Block block = null;

    public KauriFenceBlock(MofModElements instance) {
        super(instance, 427);

    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        elements.items.add(
                () -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));

    }

    public static class CustomBlock extends FenceBlock {

        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0)
                    .harvestTool(ToolType.AXE).func_235861_h_());
            setRegistryName("kauri_fence");
        }

        @Override
        public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
            // flag holds for any FenceBlock neighbour whose material equals this fence's
            // field_149764_J, so other fence classes with that material also count.
            boolean flag = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == field_149764_J;
            // flag1 holds for a FenceGateBlock neighbour only when FenceGateBlock.func_220253_a
            // accepts it for the given face.
            boolean flag1 = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
            // && binds before ||, so this reads (not func_220073_a and checkattach) or flag or
            // flag1. For example, a same-material fence neighbour gives true even when checkattach
            // is false.
            return !func_220073_a(state.func_177230_c()) && checkattach || flag || flag1;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            // Reached only when the inherited list is empty; the fence then still yields one of
            // itself.
            return Collections.singletonList(new ItemStack(this, 1));
        }

    }

}
