/*
 * Defines a falling block with a shovel harvest tool and registers it and its block item through
 * suppliers on the mod element lists. When the parent returns no drops, its drop method falls back
 * to a single item of the block. The item supplier relies on the injected static block field being
 * set first.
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
import net.minecraft.block.FallingBlock;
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
public class PaintedSandBlock extends MofModElements.ModElement {

    /**
     * This stays null until Forge injects the block registered as mof:painted_sand, and the item
     * supplier reads it.
     */
    @ObjectHolder("mof:painted_sand")
    public static final Block block = null;

    public PaintedSandBlock(MofModElements instance) {
        super(instance, 1580);
    }

    @Override
    public void initElements() {
        elements.blocks.add((Supplier<Block>) () -> new CustomBlock());
        // This must run only after the block is injected; otherwise block.getRegistryName() throws
        // NullPointerException.
        elements.items.add((Supplier<Item>) () -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends FallingBlock {

        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151595_p)
                    .func_200947_a(SoundType.field_185855_h).func_200948_a(2f, 2f)
                    .func_235838_a_(state -> 0).harvestLevel(0)
                    .harvestTool(ToolType.SHOVEL).func_235861_h_());
            setRegistryName("painted_sand");
        }

        /**
         * This returns 15 for every state and position and ignores all its arguments.
         */
        public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
            return 15;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // The parent result is passed on unchanged whenever it holds at least one stack, so a
            // loot table that drops something else takes precedence.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            // No loot table drops: drop the block itself
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
