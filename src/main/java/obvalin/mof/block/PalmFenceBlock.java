/*
 * Defines a fence with an axe harvest tool and registers it and its block item through suppliers.
 * It overrides how the fence decides to join a neighbour and what it drops; the join check and the
 * drop fallback are independent. Forge injects the block registered as mof:palm_fence into the
 * static block field, which the item supplier reads.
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
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@MofModElements.ModElement.Tag
public class PalmFenceBlock extends MofModElements.ModElement {

    @ObjectHolder("mof:palm_fence")
    public static final Block block = null;

    public PalmFenceBlock(MofModElements instance) {
        super(instance, 956);
    }

    @Override
    public void initElements() {
        elements.blocks.add((Supplier<Block>) () -> new CustomBlock());
        // This requires block to be injected already, since its registry name is read here.
        elements.items.add((Supplier<Item>) () -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends FenceBlock {

        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
                    .func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f)
                    .func_235838_a_(state -> 0).harvestLevel(0)
                    .harvestTool(ToolType.AXE).func_235861_h_());
            setRegistryName("palm_fence");
        }

        // Connects to fences of the same material, to fence gates facing this way, and to solid sides
        @Override
        public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
            // This is true when the neighbour's block is any FenceBlock and its func_185904_a() is
            // the same object as this block's field_149764_J, which is a reference comparison.
            boolean sameFence = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == field_149764_J;
            // This is true when the neighbour is a fence gate and FenceGateBlock.func_220253_a
            // accepts it for the given face.
            boolean fenceGate = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
            // Because && binds before ||, this reads as (not func_220073_a and checkattach) or
            // sameFence or fenceGate; for example, checkattach false with a matching fence
            // neighbour still gives true through sameFence.
            return !func_220073_a(state.func_177230_c()) && checkattach || sameFence || fenceGate;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // Parent drops win whenever they are non-empty; otherwise one fence item is returned.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
