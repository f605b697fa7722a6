/*
 * Defines a two-block-tall door with an axe harvest tool, registers it and its block item through
 * suppliers, and gives it a render layer on the client. Drops are decided per half: the upper half
 * yields nothing, and the lower half yields the parent's drops or, if there are none, one door.
 * The static block field, which Forge injects from mof:palm_door, must be set before the item
 * supplier or clientLoad runs.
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
import net.minecraft.block.DoorBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockDisplayReader;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@MofModElements.ModElement.Tag
public class PalmDoorBlock extends MofModElements.ModElement {

    @ObjectHolder("mof:palm_door")
    public static final Block block = null;

    public PalmDoorBlock(MofModElements instance) {
        super(instance, 961);
    }

    @Override
    public void initElements() {
        elements.blocks.add((Supplier<Block>) () -> new CustomBlock());
        // This throws NullPointerException if it is called before block is injected, because it
        // reads the block's registry name.
        elements.items.add((Supplier<Item>) () -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void clientLoad(FMLClientSetupEvent event) {
        // This runs only on the client because of the OnlyIn marker, and it keys the layer on the
        // injected block field.
        RenderTypeLookup.setRenderLayer(block, RenderType.func_228641_d_());
    }

    public static class CustomBlock extends DoorBlock {

        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
                    .func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f)
                    .func_235838_a_(state -> 0).harvestLevel(0)
                    .harvestTool(ToolType.AXE).func_235861_h_()
                    .func_226896_b_().func_235828_a_((state, world, pos) -> false));
            setRegistryName("palm_door");
        }

        @Override
        public boolean shouldDisplayFluidOverlay(BlockState state, IBlockDisplayReader world, BlockPos pos, FluidState fluidstate) {
            // This answers true for every state, position and fluid and ignores all its arguments.
            return true;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // Only the lower half drops, so a door isn't dropped twice
            if (state.func_177229_b(BlockStateProperties.field_208163_P) != DoubleBlockHalf.LOWER)
                return Collections.emptyList();
            // Only the lower half reaches this line, because a state whose half is anything else
            // has already returned an empty list.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            // When the parent gives no drops, this falls back to a single door item, so this path
            // never yields more than one door.
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
