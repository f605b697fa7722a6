// Stand-in for Minecraft 1.16.5's net.minecraft.block.FenceGateBlock: a gate with a horizontal facing.
package net.minecraft.block;

import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;

public class FenceGateBlock extends HorizontalBlock {
	public FenceGateBlock(AbstractBlock.Properties properties) {
		super(properties);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_185512_D, Direction.NORTH));
	}

	/**
	 * Only facing is registered here; Minecraft's gate also has open, powered and in_wall.
	 */
	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_185512_D);
	}

	/**
	 * isParallel: a fence on that side can join the gate, i.e. the side lies along the gate's line, across the
	 * axis the gate faces.
	 */
	public static boolean func_220253_a(BlockState state, Direction direction) {
		if (!state.func_206871_b().containsKey(field_185512_D))
			return false;
		Direction.Axis facingAxis = state.func_177229_b(field_185512_D).func_176740_k();
		Direction.Axis sideAxis = direction.func_176740_k();
		return sideAxis != Direction.Axis.Y && sideAxis != facingAxis;
	}
}
