/*
 * Builds an axis-oriented wood block and its matching block item, and hands both to the mod's
 * element lists as suppliers. Forge fills the static block field from mof:stripped_mangrove_log
 * once the block is registered, and the item supplier relies on that by reading the field. Inside
 * CustomBlock, placement sets AXIS from the use context, quarter-turn rotations swap the
 * horizontal axes, and drops fall back to the block itself.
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
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@MofModElements.ModElement.Tag
public class StrippedMangroveLogBlock extends MofModElements.ModElement {
    /**
     * Holds null until Forge injects the block registered under this name. The static initializer
     * exists only so the final field is assigned.
     */
    @ObjectHolder("mof:stripped_mangrove_log")
    public static final Block block;

    static {
        block = null;
    }

    public StrippedMangroveLogBlock(MofModElements instance) {
        super(instance, 16);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // The item wraps whatever block holds when this supplier runs, so it must run after block
        // registration or it throws a NullPointerException.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {
        public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;

        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(-1).harvestTool(ToolType.AXE).func_235861_h_());
            // The base state stands on Y. AXIS can only be set here because the builder method
            // below declares it as a property.
            func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y));
            setRegistryName("stripped_mangrove_log");
        }

        @Override
        public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
            return 15;
        }

        // Axis block state
        protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
            builder.func_206894_a(AXIS);
        }

        @Override
        public BlockState func_185499_a(BlockState state, Rotation rot) {
            // Only CLOCKWISE_90 and COUNTERCLOCKWISE_90 change the axis: an X block becomes Z, and
            // a Z block becomes X. Y blocks and every other rotation return the state untouched.
            if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
                if (state.func_177229_b(AXIS) == Direction.Axis.X) {
                    return state.func_206870_a(AXIS, Direction.Axis.Z);
                } else if (state.func_177229_b(AXIS) == Direction.Axis.Z) {
                    return state.func_206870_a(AXIS, Direction.Axis.X);
                }
            }
            return state;
        }

        @Override
        public BlockState func_196258_a(BlockItemUseContext context) {
            // Uses the axis of the direction reported by the context, e.g. up or down yields Y and
            // east or west yields X.
            Direction.Axis axis = context.func_196000_l().func_176740_k();
            return this.func_176223_P().func_206870_a(AXIS, axis);
        }

        // Drop self on harvest
        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // The loot result wins whenever it has entries. An empty result is swapped for a
            // single stack of one of this block.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty()) {
                return dropsOriginal;
            }
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
