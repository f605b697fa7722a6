/*
 * Registers a kauri stairs block and its BlockItem in MOFBlocksItemGroup.tab. StairsBlock is given
 * a supplier for a base state plus the stair's own properties. Drops fall back to one stair.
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
public class KauriStairsBlock extends MofModElements.ModElement {

    @ObjectHolder("mof:kauri_stairs")
    public final static Block block = null;

    public KauriStairsBlock(MofModElements instance) {
        super(instance, 425);

    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        elements.items.add(
                () -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));

    }

    public static class CustomBlock extends StairsBlock {

        public CustomBlock() {
            // The supplier builds a separate Block with no registry name set and hands its
            // func_176223_P state to StairsBlock as the base. The second property chain configures
            // the stair itself, and the two chains are currently identical.
            super(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0)
                    .harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_()).func_176223_P(),
                    AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0)
                            .harvestTool(ToolType.AXE).func_235861_h_());
            // The path must match the ObjectHolder id mof:kauri_stairs, or block stays null.
            setRegistryName("kauri_stairs");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // Returns the inherited drops when present, and otherwise one stair.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }

    }

}
