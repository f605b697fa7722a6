// Stand-in for Minecraft 1.16.5's net.minecraft.block.BushBlock: a small plant that stands on suitable ground.
package net.minecraft.block;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.common.IPlantable;

public class BushBlock extends Block implements IPlantable {
	protected BushBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	/** isValidGround: grass, dirt, coarse dirt or podzol by default. */
	protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
		Block block = state.func_177230_c();
		// Farmland is left out here. Minecraft accepts it too.
		return block == Blocks.field_196658_i || block == Blocks.field_150346_d || block == Blocks.field_196660_k || block == Blocks.field_196661_l;
	}

	/** isValidPosition: the ground below is valid ground. */
	@Override
	public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
		BlockPos below = pos.func_177977_b();
		return this.func_200014_a_(worldIn.func_180495_p(below), worldIn, below);
	}
}
