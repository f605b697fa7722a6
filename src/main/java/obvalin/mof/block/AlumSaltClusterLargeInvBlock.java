/*
 * Two suppliers register the block and its item. The block supplier builds CustomBlock, and the
 * item supplier wraps the injected block field, so it works only after block registration. Client
 * setup then gives that block the render type RenderType.func_228643_e_. CustomBlock holds a
 * single AXIS property that defaults to Y, is taken from the use context on placement and swaps X
 * with Z on quarter turns. Breaking it drops the loot table result or one of itself.
 */
package obvalin.mof.block;

import obvalin.mof.MofModElements;
import obvalin.mof.procedures.PROCSaltClusterGrowProcedure;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The large stage of the inverted alum salt cluster ("mof:alum_salt_cluster_large_inv"). A copy of
 * AlumSaltClusterInvBlock that ticks randomly and grows through PROCSaltClusterGrowProcedure; like
 * the full cluster, its item is in no creative tab.
 */
@MofModElements.ModElement.Tag
public class AlumSaltClusterLargeInvBlock extends MofModElements.ModElement {
	/**
	 * Null until Forge injects the block registered as mof:alum_salt_cluster_large_inv. The item
	 * supplier and clientLoad both read it, so both must run after block registration.
	 */
	@ObjectHolder("mof:alum_salt_cluster_large_inv")
	public static final Block block = null;
	public AlumSaltClusterLargeInvBlock(MofModElements instance) {
		// Sort id 768 puts this element after the inverted medium stage at 767 and the upright
		// stages at 763 and 764, so its suppliers come last of these four.
		super(instance, 768);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Built lazily in the item registry event, when the block field has been filled. Its
		// registry name is copied from the block so the two match.
		elements.items.add(() ->
			new BlockItem(block,new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName())
		);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs during client setup, after registration has filled the block field. Without this
		// call the lookup keeps its default layer for the block.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block {
		/**
		 * The shared axis property from BlockStateProperties. It is the only property in this
		 * block's state container.
		 */
		public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;
		public CustomBlock() {
			// Stone material, a pickaxe at harvest level 0 and func_200948_a(1f, 2f), half the
			// first value the alum block uses. The func_235828_a_ predicate answers false for
			// every state and position.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 2f).func_235838_a_(s -> 0)
					.harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_().func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false).func_200944_c());
			// The default state takes AXIS = Y and is the base that placement builds on.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y));
			setRegistryName("alum_salt_cluster_large_inv");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Answers true for every state and position.
			return true;
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Zero, so unlike the alum block's 15 this block lets light through.
			return 0;
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// AXIS must be added here, because the constructor, placement and rotation all set it
			// on this block's states.
			builder.func_206894_a(AXIS);
		}
		/**
		 * A quarter turn swaps X and Z. The else binds to the inner if, so every other rotation,
		 * and a Y axis, leaves the state unchanged.
		 */
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Example: COUNTERCLOCKWISE_90 on AXIS = X passes both tests and returns AXIS = Z.
			// CLOCKWISE_180 on any axis fails the outer test and returns the state unchanged.
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90)
				if (state.func_177229_b(AXIS) == Direction.Axis.X)
					return state.func_206870_a(AXIS, Direction.Axis.Z);
			else
				if (state.func_177229_b(AXIS) == Direction.Axis.Z)
					return state.func_206870_a(AXIS, Direction.Axis.X);
			return state;
		}
		
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The axis comes from the direction the use context reports, e.g. a direction along Z
			// gives AXIS = Z. Every other part of the state stays at its default.
			Direction.Axis axis = context.func_196000_l().func_176740_k();
			return this.func_176223_P().func_206870_a(AXIS, axis);
		}

		@Override
		public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
			// Pick-block yields a one-count stack of Blocks.field_150350_a instead of this block's
			// item.
			return new ItemStack(Blocks.field_150350_a, 1);
		}
		
		/**
		 * Ticks randomly (set above): each random tick hands the position and world to
		 * PROCSaltClusterGrowProcedure, which may grow this large cluster into the full cluster in
		 * place.
		 */
		@Override
		public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			// The superclass tick runs first, then the procedure, on the same tick.
			super.func_225534_a_(blockstate, world, pos, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// A fresh map each tick carries the coordinates, boxed as Integer, and the
				// ServerWorld under the keys x, y, z and world. The block state and the random are
				// not passed on.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				PROCSaltClusterGrowProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The superclass loot result is kept whenever it holds any stack.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Only an empty loot table result falls back to one of this block.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
