/*
 * Registers a pine_wood block that carries an AXIS state property, along with its item. The
 * constructor sets AXIS to Y in the default state, func_206840_a adds AXIS to the state builder,
 * func_196258_a takes the axis from the placement context, and func_185499_a swaps X and Z on
 * quarter turns. As with the other blocks, the item supplier reads the static block field filled
 * by the holder, and an empty inherited loot list falls back to one copy of the block.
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
public class PineWoodBlock extends MofModElements.ModElement {
    /**
     * Null until the block registered as mof:pine_wood is injected; the item supplier reads it.
     */
    @ObjectHolder("mof:pine_wood")
    public static final Block block = null;
    public PineWoodBlock(MofModElements instance) {
        super(instance, 58);

    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // Must only run after block is filled, or getRegistryName is called on null.
        elements.items.add(
                () -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {
        /**
         * Aliases BlockStateProperties.field_208148_A, an EnumProperty over Direction.Axis, so its
         * values are X, Y and Z.
         */
        public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;
        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE)
                            .func_235861_h_());
            // Builds a state with AXIS set to Y from the container held in field_176227_L and
            // passes it to func_180632_j; AXIS must be among that container's properties, which is
            // why func_206840_a adds it.
            this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y));
            setRegistryName("pine_wood");
        }

        /**
         * Returns 15 for every state and position, ignoring all arguments.
         */
        public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
            return 15;
        }
        protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
            // AXIS is the only property added here; every read or write of AXIS in this class
            // depends on it being registered.
            builder.func_206894_a(new Property[] { AXIS });
        }
        public BlockState func_185499_a(BlockState state, Rotation rot) {
            // Only the two quarter turns change anything. X becomes Z and Z becomes X, while Y
            // stays Y. Any other rotation falls through to return the state unchanged, so a half
            // turn maps each axis onto itself. Example: an X-axis state rotated CLOCKWISE_90 comes
            // back with AXIS Z.
            if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
                if (state.func_177229_b(AXIS) == Direction.Axis.X)
                    return state.func_206870_a(AXIS, Direction.Axis.Z);
                if (state.func_177229_b(AXIS) == Direction.Axis.Z)
                    return state.func_206870_a(AXIS, Direction.Axis.X);
            }
            return state;
        }
        public BlockState func_196258_a(BlockItemUseContext context) {
            // The axis of the direction returned by func_196000_l() becomes AXIS; for instance, a
            // direction along X gives an X-axis state, and up or down gives Y.
            Direction.Axis axis = context.func_196000_l().func_176740_k();
            return this.func_176223_P().func_206870_a(AXIS, axis);
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // A non-empty inherited list is returned unchanged; only an empty one reaches the
            // fallback.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
