/*
 * Defines a pressure plate with an axe harvest tool and registers it and its block item through
 * suppliers. The plate is built with EVERYTHING sensitivity, and its drops fall back to one plate
 * item when the parent returns none. The item supplier reads the static block field that Forge
 * injects, so block registration has to come first.
 */
package obvalin.mof.block;

import obvalin.mof.MofModElements;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.PressurePlateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@MofModElements.ModElement.Tag
public class PalmPlateBlock extends MofModElements.ModElement {

    /**
     * This is null until Forge injects the block registered as mof:palm_plate.
     */
    @ObjectHolder("mof:palm_plate")
    public static final Block block = null;

    public PalmPlateBlock(MofModElements instance) {
        super(instance, 958);
    }

    @Override
    public void initElements() {
        elements.blocks.add((Supplier<Block>) () -> new CustomBlock());
        elements.items.add((Supplier<Item>) () -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends PressurePlateBlock {

        public CustomBlock() {
            // EVERYTHING makes any entity count when the plate checks what is on it, not only
            // mobs.
            super(PressurePlateBlock.Sensitivity.EVERYTHING,
                    AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
                            .func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f)
                            .func_235838_a_(state -> 0).harvestLevel(0)
                            .harvestTool(ToolType.AXE).func_235861_h_()
            );
            setRegistryName("palm_plate");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // Non-empty parent drops pass through as they are; otherwise exactly one plate item is
            // returned.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
