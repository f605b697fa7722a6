/*
 * Sets up a wooden button as a mod element. initElements queues the block and a blocks-tab block
 * item, and the item reads the block from the holder field, so mof:dragon_blood_button must be
 * registered before that supplier runs. The block uses the same wood settings as its siblings and
 * keeps inherited drops, giving one of itself only when they are empty.
 */
package obvalin.mof.block;

import obvalin.mof.MofModElements;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.WoodButtonBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@MofModElements.ModElement.Tag
public class DragonBloodButtonBlock extends MofModElements.ModElement {
	/**
	 * Final yet filled by Forge's object-holder injection; it is null until then.
	 */
	@ObjectHolder("mof:dragon_blood_button")
	public static final Block block = null;

	public DragonBloodButtonBlock(MofModElements instance) {
		super(instance, 974);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MOFBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends WoodButtonBlock {
		public CustomBlock() {
			// Pressing and timing come from WoodButtonBlock; only material, sound, hardness 2,
			// light and axe harvesting are set here.
			super(Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f)
					.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("dragon_blood_button");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Used only when the inherited loot list is empty.
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}
}
