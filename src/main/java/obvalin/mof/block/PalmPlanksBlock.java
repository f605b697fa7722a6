/*
 * Defines a plain full block with an axe harvest tool and registers it and its block item through
 * suppliers on the mod element lists. Its only additions are a fixed return of 15 from
 * func_200011_d and a fallback drop of one planks item when the parent yields none. The item
 * supplier reads the static block field that Forge injects, so it must run after block
 * registration.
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
	public class PalmPlanksBlock extends MofModElements.ModElement {

    /**
     * Forge fills this from the mof:palm_planks registry entry, and it stays null before that.
     */
    @ObjectHolder("mof:palm_planks")
    public static final Block block = null;
    
    public PalmPlanksBlock(MofModElements instance) {
        super(instance, 953);
    }

    @Override
    public void initElements() {
        elements.blocks.add((Supplier<Block>) () -> new CustomBlock());
        // This reads the block's registry name, so it fails with NullPointerException if it runs
        // before injection.
        elements.items.add((Supplier<Item>) () -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {

        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
                    .func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f)
                    .func_235838_a_(state -> 0).harvestLevel(0)
                    .harvestTool(ToolType.AXE).func_235861_h_());
            setRegistryName("palm_planks");
        }

        public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
            // This returns 15 for every state and position and ignores all its arguments.
            return 15;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // Parent drops are returned unchanged when there are any; the fallback is an immutable
            // list holding one item.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
