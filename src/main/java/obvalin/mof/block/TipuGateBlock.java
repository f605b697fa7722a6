/*
 * Defines a wooden fence gate block and its item. Gate behaviour is inherited from FenceGateBlock;
 * the subclass adds only the shared wood properties, its registry name and the drop fallback.
 */
package obvalin.mof.block;

import obvalin.mof.MofModElements;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@MofModElements.ModElement.Tag
public class TipuGateBlock extends MofModElements.ModElement {

	@ObjectHolder("mof:tipu_gate")
	public static final Block block = null;

	public TipuGateBlock(MofModElements instance) {
		super(instance, 1093);
		
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Forge sets the static block field via @ObjectHolder once mof:tipu_gate is registered, so
		// this supplier must run after the block supplier above.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends FenceGateBlock {

		public CustomBlock() {
			// Wood material and sound, 2f passed twice to func_200948_a, and axe at harvest level
			// 0, the same as the fence and the door.
			super(
				AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE)
					.func_235861_h_());

			setRegistryName("tipu_gate");
		}
		
		// Uses the original drops if there are any, otherwise drops the block itself.
   		@Override
   		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Used only when the parent's list is empty; the result is exactly one gate.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
