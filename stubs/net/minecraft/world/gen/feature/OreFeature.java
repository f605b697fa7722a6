// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.feature.OreFeature: places a vein of ore blocks around a position.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

public class OreFeature extends Feature<OreFeatureConfig> {
	public OreFeature(Codec<OreFeatureConfig> codec) {
		super(codec);
	}

	/**
	 * Walks config.size random steps from pos (starting at pos, each step one block along one axis) and puts the ore state
	 * wherever the config's target accepts the block there. True if it placed any.
	 */
	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
		// A random walk, where Minecraft's fills blobs along a random line segment.
		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();
		boolean placed = false;
		for (int i = 0; i < config.size; i++) {
			BlockPos at = new BlockPos(x, y, z);
			BlockState existing = world.func_180495_p(at);
			if (existing != config.state && config.target.func_215181_a(existing, rand)) {
				world.func_180501_a(at, config.state, 2);
				placed = true;
			}
			int step = rand.nextBoolean() ? 1 : -1;
			switch (rand.nextInt(3)) {
				case 0:
					x += step;
					break;
				case 1:
					y += step;
					break;
				default:
					z += step;
			}
		}
		return placed;
	}
}
