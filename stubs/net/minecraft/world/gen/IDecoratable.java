// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.IDecoratable: something placements can be added to (count, range, square, any placement).
package net.minecraft.world.gen;

import net.minecraft.world.gen.feature.FeatureSpreadConfig;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.NoPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.placement.TopSolidRangeConfig;

public interface IDecoratable<R> {
	/** Adds a placement. */
	R func_227228_a_(ConfiguredPlacement<?> placement);

	/** Repeats the placement count times per chunk. */
	default R func_242731_b(int count) {
		return func_227228_a_(Placement.COUNT.func_227446_a_(new FeatureSpreadConfig(count)));
	}

	/** Picks a height from 0 below the maximum. */
	default R func_242733_d(int maximum) {
		return func_227228_a_(Placement.RANGE.func_227446_a_(new TopSolidRangeConfig(0, 0, maximum)));
	}

	/** Spreads the position over the chunk. */
	default R func_242728_a() {
		return func_227228_a_(Placement.SQUARE.func_227446_a_(NoPlacementConfig.INSTANCE));
	}
}
