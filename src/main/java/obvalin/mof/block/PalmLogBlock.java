/*
 * Defines an axis-oriented block with an axe harvest tool and registers it and its block item
 * through suppliers. The block carries one AXIS property: the constructor makes Y the default,
 * placement sets it from the clicked face, and rotation swaps X and Z on quarter turns. Drops fall
 * back to one log when the parent returns none. The item supplier reads the static block field
 * that Forge injects, so the block must be registered first.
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
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@MofModElements.ModElement.Tag
public class PalmLogBlock extends MofModElements.ModElement {

    @ObjectHolder("mof:palm_log")
    public static final Block block = null;

    public PalmLogBlock(MofModElements instance) {
        super(instance, 949);
    }

    @Override
    public void initElements() {
        elements.blocks.add((Supplier<Block>) () -> new CustomBlock());
        elements.items.add((Supplier<Item>) () -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {

        /**
         * This one shared property instance must be used when declaring, reading and setting the
         * axis, because the states are keyed by it.
         */
        public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;

        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
                    .func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f)
                    .func_235838_a_(state -> 0).harvestLevel(-1)
                    .harvestTool(ToolType.AXE).func_235861_h_());
            // Y is the default, so any state built from func_176223_P() starts upright until
            // placement changes it.
            func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y));
            setRegistryName("palm_log");
        }

        public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
            return 15;
        }

        @Override
        protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
            // AXIS is the only declared property, so the block has exactly three states, one each
            // for X, Y and Z.
            builder.func_206894_a(new Property[]{AXIS});
        }

        // A quarter turn swaps the horizontal axes
        @Override
        public BlockState func_185499_a(BlockState state, Rotation rot) {
            // Only quarter turns change anything; CLOCKWISE_180 and NONE fall through and return
            // the state as it is.
            if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
                // For example, under CLOCKWISE_90 an AXIS of X becomes Z and Z becomes X, while Y
                // stays Y because neither branch matches it.
                if (state.func_177229_b(AXIS) == Direction.Axis.X) {
                    return state.func_206870_a(AXIS, Direction.Axis.Z);
                } else if (state.func_177229_b(AXIS) == Direction.Axis.Z) {
                    return state.func_206870_a(AXIS, Direction.Axis.X);
                }
            }
            return state;
        }

        // Orient the log along the axis of the clicked face
        @Override
        public BlockState func_196258_a(BlockItemUseContext context) {
            Direction.Axis axis = context.func_196000_l().func_176740_k();
            // The result is built from the default state, so it depends only on the axis of the
            // clicked face and not on anything else in the context.
            return func_176223_P().func_206870_a(AXIS, axis);
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // Non-empty parent drops are kept; otherwise a single log item is dropped.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
