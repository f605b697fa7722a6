/*
 * Registers a kauri trapdoor block and its BlockItem in MOFBlocksItemGroup.tab. On the client it
 * gets the same render layer as the kauri door. CustomBlock uses the door's property chain,
 * including func_226896_b_ and a func_235828_a_ predicate, and falls back to dropping one
 * trapdoor.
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
import net.minecraft.block.TrapDoorBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@MofModElements.ModElement.Tag
public class KauriTrapdoorBlock extends MofModElements.ModElement {

    /**
     * Filled by Forge with mof:kauri_trapdoor after registration. Both the item supplier and
     * clientLoad dereference it.
     */
    @ObjectHolder("mof:kauri_trapdoor")
    public final static Block block = null;

    public KauriTrapdoorBlock(MofModElements instance) {
        super(instance, 431);

    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        elements.items.add(
                () -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));

    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void clientLoad(FMLClientSetupEvent event) {
        // Called during client setup with the injected block. @OnlyIn keeps this client-only
        // render call off a dedicated server.
        RenderTypeLookup.setRenderLayer(block, RenderType.func_228641_d_());

    }

    public static class CustomBlock extends TrapDoorBlock {

        public CustomBlock() {
            // The predicate given to func_235828_a_ answers false for every state, reader and
            // position.
            super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0)
                    .harvestTool(ToolType.AXE).func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> false));
            setRegistryName("kauri_trapdoor");
        }

        @Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // Only an empty inherited list reaches the fallback below, which yields one trapdoor.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }

    }

}
