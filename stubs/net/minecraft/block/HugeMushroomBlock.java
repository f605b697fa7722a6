// Stand-in for Minecraft 1.16.5's net.minecraft.block.HugeMushroomBlock: a mushroom cap or stem block with face flags.
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;

public class HugeMushroomBlock extends Block {
	/** UP: "up" */
	public static final BooleanProperty field_196465_z = BooleanProperty.create("up");
	/** DOWN: "down" */
	public static final BooleanProperty field_196460_A = BooleanProperty.create("down");

	public HugeMushroomBlock(AbstractBlock.Properties properties) {
		super(properties);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_196465_z, true).func_206870_a(field_196460_A, true));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// Only up and down here; Minecraft's block also has the four side flags.
		builder.func_206894_a(field_196465_z, field_196460_A);
	}
}
