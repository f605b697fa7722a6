/*
 * Defines a wooden pressure plate that reacts under Sensitivity.EVERYTHING, along with its block
 * item. initElements queues two suppliers. The first builds CustomBlock, which names itself
 * "baobab_plate". The second builds the BlockItem from the static block field, which Forge fills
 * through @ObjectHolder once that name is registered. CustomBlock keeps whatever drops the parent
 * produces and adds a single plate only when the parent yields nothing.
 */
package obvalin.mof.block;

import obvalin.mof.MofModElements;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.PressurePlateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@MofModElements.ModElement.Tag
public class BaobabPlateBlock extends MofModElements.ModElement {
	/**
	 * Null until Forge injects the block registered as mof:baobab_plate, so read it only after
	 * block registration.
	 */
	@ObjectHolder("mof:baobab_plate")
	public static final Block block = null;
	public BaobabPlateBlock(MofModElements instance) {
		super(instance, 444);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() ->
				new CustomBlock());
		// This supplier dereferences block, so it must not run before the block has been injected;
		// an earlier call throws NullPointerException. Reusing the block's registry name gives the
		// item and the block one shared id.
		elements.items.add(() ->
				new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends PressurePlateBlock
	{
		public CustomBlock() {
			super(Sensitivity.EVERYTHING, Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2.0F, 2.0F).func_235838_a_(
					s -> 0).harvestLevel(0)
					.harvestTool(ToolType.AXE)
					.func_235861_h_());
			// Must keep the same path as the @ObjectHolder above, or the holder is never filled.
			setRegistryName("baobab_plate");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if(!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections
					.singletonList(new ItemStack(this, 1));
		}
	}

}
