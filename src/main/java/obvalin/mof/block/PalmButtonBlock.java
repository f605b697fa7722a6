/*
 * Defines a wooden button variant with an axe harvest tool and queues suppliers for it and its
 * block item on the mod element lists. Only its drops differ from the parent: an empty parent drop
 * list is replaced by one button.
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
import net.minecraft.block.SoundType;
import net.minecraft.block.WoodButtonBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@MofModElements.ModElement.Tag
public class PalmButtonBlock extends MofModElements.ModElement {

    /**
     * Forge fills this from the mof:palm_button registry entry; until then it is null.
     */
    @ObjectHolder("mof:palm_button")
    public static final Block block = null;

    public PalmButtonBlock(MofModElements instance) {
        super(instance, 959);
    }

    @Override
    public void initElements() {
        elements.blocks.add((Supplier<Block>) () -> new CustomBlock());
        // This depends on block already being injected, since it calls block.getRegistryName().
        elements.items.add((Supplier<Item>) () -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends WoodButtonBlock {

        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
                    .func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f)
                    .func_235838_a_(state -> 0).harvestLevel(0)
                    .harvestTool(ToolType.AXE).func_235861_h_());
            setRegistryName("palm_button");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // Non-empty parent drops are returned as they are; the fallback list from
            // singletonList is immutable and holds exactly one button.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            // No loot table drops: drop the block itself
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
