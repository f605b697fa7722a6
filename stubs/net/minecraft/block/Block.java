// Stand-in for Minecraft 1.16.5's net.minecraft.block.Block: a block type with its state container and default state.
package net.minecraft.block;

import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.state.StateContainer;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.extensions.IForgeBlock;

public class Block extends AbstractBlock implements IItemProvider, IForgeBlock {
	/** stateContainer: built from fillStateContainer when the block is made. */
	protected final StateContainer<Block, BlockState> field_176227_L;
	private BlockState defaultState;

	public Block(AbstractBlock.Properties properties) {
		super(properties);
		StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
		this.func_206840_a(builder);
		this.field_176227_L = builder.build(BlockState::new);
		this.defaultState = this.field_176227_L.func_177621_b();
	}

	/** getDefaultState */
	public final BlockState func_176223_P() {
		return defaultState;
	}

	/** setDefaultState */
	protected final void func_180632_j(BlockState state) {
		this.defaultState = state;
	}

	/** getStateContainer */
	public StateContainer<Block, BlockState> func_176194_O() {
		return field_176227_L;
	}

	/** fillStateContainer: no properties by default. */
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
	}

	/** getStateForPlacement: the default state. */
	public BlockState func_196258_a(BlockItemUseContext context) {
		return func_176223_P();
	}

	/** propagatesSkylightDown: plain default, true only for blocks without collision. */
	public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
		return !properties().blocksMovement;
	}

	/** cannotAttach: fences do not join leaves. */
	public static boolean func_220073_a(Block block) {
		// Only leaves here. Minecraft also rules out barriers, pumpkins, jack o'lanterns, melons
		// and shulker boxes.
		return block instanceof LeavesBlock;
	}

	/** makeCuboidShape: a box from two corners in pixels (0-16). */
	public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
		return VoxelShapes.create(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D);
	}

	/** asItem: the block item made for this block, or null when there is none. */
	@Override
	public Item func_199767_j() {
		return BlockItem.forBlock(this);
	}

	@Override
	public String toString() {
		return "Block{" + getRegistryName() + "}";
	}
}
