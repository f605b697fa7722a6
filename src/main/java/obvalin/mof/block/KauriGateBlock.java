/*
 * Registers a kauri fence gate block and its BlockItem in MOFBlocksItemGroup.tab. The gate keeps
 * FenceGateBlock's behaviour and changes only its drops, falling back to a single gate.
 */
package obvalin.mof.block;

import obvalin.mof.MofModElements;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@MofModElements.ModElement.Tag
public class KauriGateBlock extends MofModElements.ModElement {

    @ObjectHolder("mof:kauri_gate")
    public final static Block block = null;

    public KauriGateBlock(MofModElements instance) {
        super(instance, 428);

    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // block is read inside the supplier, so the gate has to be registered and injected before
        // this runs, or getRegistryName is called on null.
        elements.items.add(
                () -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));

    }

    public static class CustomBlock extends FenceGateBlock {

        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0)
                    .harvestTool(ToolType.AXE).func_235861_h_());
            setRegistryName("kauri_gate");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // The inherited result wins whenever it holds any stack. Only an empty result falls
            // through to the single gate below.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }

    }

}
