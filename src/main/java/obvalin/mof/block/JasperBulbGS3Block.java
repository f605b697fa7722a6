/*
 * Registers a small flower-type plant block and its block item, with a render layer set on the
 * client, and ties its placement check to SaplingValidPlantLocProcedure. func_196260_a reads a
 * ground position and its state, and func_200014_a_ turns that into x, y, z plus the world for the
 * procedure. The procedure's answer becomes the check's result. Breaking the plant yields the
 * loot-table result, or two JasperChestnutItem stacks when that is empty. The static block field
 * is filled by Forge from the registry name, so the item supplier and client setup depend on the
 * block being registered first.
 */
package obvalin.mof.block;

import obvalin.mof.MofModElements;
import obvalin.mof.item.JasperChestnutItem;
import obvalin.mof.procedures.SaplingValidPlantLocProcedure;

import com.google.common.collect.ImmutableMap;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@MofModElements.ModElement.Tag
public class JasperBulbGS3Block extends MofModElements.ModElement {
	/**
	 * Stays null until Forge injects the block registered as mof:jasper_bulb_gs_3, so
	 * setRegistryName in BlockCustomFlower must produce this same id.
	 */
	@ObjectHolder("mof:jasper_bulb_gs_3")
	public static final Block block = null;
	public JasperBulbGS3Block(MofModElements instance) {
		super(instance, 2029);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		// The supplier reads block only when it runs, so it must run after injection; called
		// earlier, block.getRegistryName() throws NullPointerException.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78031_c)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			super(Effects.field_76424_c, 5,
					AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0f, 0f)
							.func_235838_a_(s -> 0));
			setRegistryName("jasper_bulb_gs_3");
		}



		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The shape is moved by the offset vector the state reports for this position, so the
			// box stays aligned with a shifted model.
			Vector3d offset = state.func_191059_e(world, pos);
			// The box spans corners (4, 0, 4) and (12, 6, 12) before the offset is added on each
			// axis.
			return VoxelShapes.func_216384_a(func_208617_a(4, 0, 4, 12, 6, 12)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
		}


		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Constant for every face and position; none of the arguments are read.
			return 100;
		}

		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 60;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Used only when the loot table gives nothing, for example an empty list yields one
			// stack of 2 JasperChestnutItem.block.
			return Collections.singletonList(new ItemStack(JasperChestnutItem.block, 2));
		}

		// Valid ground is decided by the sapling placement procedure
		public boolean func_200014_a_(BlockState blockstate, IBlockReader worldIn, BlockPos pos) {
			// Defaults to true, so a reader that is not an IWorld accepts any ground without
			// asking the procedure.
			boolean dependency = true;
			if (worldIn instanceof IWorld) {
				IWorld world = (IWorld) worldIn;
					int x = pos.func_177958_n();
					// y is shifted up by one, so the procedure receives the cell above the
					// position passed in, for example a position at y=63 is checked as y=64.
					int y = pos.func_177956_o() + 1;
					int z = pos.func_177952_p();
					BlockState downState = world.func_180495_p(pos.func_177984_a());
					dependency = SaplingValidPlantLocProcedure
							.executeProcedure(ImmutableMap.of("x", x, "y", y, "z", z, "world", world));
			}
		Block down = blockstate.func_177230_c();

			return dependency

					;
		}
		@Override
		public boolean func_196260_a(BlockState blockstate, IWorldReader worldIn, BlockPos pos) {
			BlockPos blockpos = pos.func_177977_b();
			BlockState groundState = worldIn.func_180495_p(blockpos);
			Block ground = groundState.func_177230_c();

			// Passes the position from func_177977_b and the state read there, and returns
			// whatever the ground check answers.
			return this.func_200014_a_(groundState, worldIn, blockpos);
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.PLAINS;
		}

	}
}
