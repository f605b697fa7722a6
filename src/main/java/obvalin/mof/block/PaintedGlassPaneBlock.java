/*
 * Defines a pane block and gives the mod element lists two suppliers: one builds the block and one
 * builds its block item in the MOFBlocksItemGroup tab. Forge fills the static block field from the
 * mof:painted_glass_pane entry. Both the item supplier and the client-only clientLoad read that
 * field, so each must run only after the block itself is registered.
 */
package obvalin.mof.block;

import obvalin.mof.MofModElements;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.PaneBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockDisplayReader;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@MofModElements.ModElement.Tag
public class PaintedGlassPaneBlock extends MofModElements.ModElement {

    /**
     * Forge injects the registered block here by reflection, replacing the null even though the
     * field is final.
     */
    @ObjectHolder("mof:painted_glass_pane")
    public static final Block block = null;

    public PaintedGlassPaneBlock(MofModElements instance) {
        super(instance, 1784);
    }

    @Override
    public void initElements() {
        elements.blocks.add((Supplier<Block>) () -> new CustomBlock());
        // Reading block means this supplier throws NullPointerException if it is called before
        // injection; reusing the block's registry name keeps the item and block IDs equal.
        elements.items.add((Supplier<Item>) () -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void clientLoad(FMLClientSetupEvent event) {
        // This runs only on the client because of the OnlyIn marker, and it keys the layer on the
        // injected block field.
        RenderTypeLookup.setRenderLayer(block, RenderType.func_228645_f_());
    }

    public static class CustomBlock extends PaneBlock {

        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151595_p)
                    .func_200947_a(SoundType.field_185855_h).func_200948_a(2f, 2f)
                    .func_235838_a_(state -> 0).func_226896_b_()
                    .func_235828_a_((state, world, pos) -> false));
            // This must match the path after mof: in the ObjectHolder string, or the static field
            // is never filled.
            setRegistryName("painted_glass_pane");
        }

        /**
         * This returns true for every combination of arguments; nothing about the fluid or the
         * position is inspected.
         */
        public boolean shouldDisplayFluidOverlay(BlockState state, IBlockDisplayReader world, BlockPos pos, FluidState fluidstate) {
            return true;
        }

        /**
         * This is the constant 15 whatever the state or position.
         */
        public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
            return 15;
        }
    }
}
