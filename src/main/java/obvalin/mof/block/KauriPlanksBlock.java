/*
 * Registers a plain kauri planks block and its BlockItem in MOFBlocksItemGroup.tab. The block has
 * no state properties, returns a fixed 15 from func_200011_d and falls back to dropping one plank.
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
public class KauriPlanksBlock extends MofModElements.ModElement {

    /**
     * Forge fills this once mof:kauri_planks exists; the item supplier dereferences it, so it has
     * to be non-null by then.
     */
    @ObjectHolder("mof:kauri_planks")
    public final static Block block = null;

    public KauriPlanksBlock(MofModElements instance) {
        super(instance, 424);

    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        elements.items.add(
                () -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));

    }

    public static class CustomBlock extends Block {

        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0)
                    .harvestTool(ToolType.AXE).func_235861_h_());
            // This path combines with the mod namespace to give the id that the ObjectHolder above
            // looks up.
            setRegistryName("kauri_planks");
        }

        @Override
        public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
            // Returns a constant; state, world and position are ignored.
            return 15;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // Non-empty inherited drops are passed through untouched. An empty list is replaced by
            // one planks item.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }

    }

}
