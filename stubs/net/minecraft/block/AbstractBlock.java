// Stand-in for Minecraft 1.16.5's net.minecraft.block.AbstractBlock: a block type's properties and its overridable
// behaviour, with plain defaults.
package net.minecraft.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.function.ToIntFunction;

import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

import com.google.common.collect.ImmutableMap;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
	/** material */
	protected final Material field_149764_J;
	private final Properties properties;

	public AbstractBlock(AbstractBlock.Properties properties) {
		this.properties = properties;
		this.field_149764_J = properties.material;
	}

	/** The properties this block was made with (read by the host). */
	public AbstractBlock.Properties properties() {
		return properties;
	}

	/** getOpacity: light absorbed, 0-15; plain default: 0 without collision, 1 when not solid, else 15. */
	public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
		if (!properties.blocksMovement)
			return 0;
		return properties.notSolid ? 1 : 15;
	}

	/** getDrops: what the loot table gives; the mod ships no loot tables, so nothing. */
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		return Collections.emptyList();
	}

	/** rotate */
	public BlockState func_185499_a(BlockState state, Rotation rot) {
		return state;
	}

	/** mirror */
	public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
		return state;
	}

	/** getShape: a full cube by default. */
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		return VoxelShapes.fullCube();
	}

	/** onEntityCollision: nothing by default. */
	public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn) {
	}

	/** tick: nothing by default. */
	public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand) {
	}

	/** randomTick: runs tick (for blocks made with tickRandomly). */
	public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
		func_225534_a_(state, worldIn, pos, random);
	}

	/** isValidPosition: anywhere by default. */
	public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
		return true;
	}

	/** getMaterialColor: none by default. */
	public MaterialColor func_235697_s_() {
		// Minecraft gives the colour set in the properties. This stub has none, so it gives null.
		return null;
	}

	/** asItem */
	public abstract Item func_199767_j();

	/** Block properties, recorded as given; the public fields are read by the host. */
	public static class Properties {
		public final Material material;
		public SoundType soundType = SoundType.field_185851_d;
		public float hardness;
		public ToolType harvestTool;
		public boolean requiresTool;
		public boolean notSolid;
		public boolean ticksRandomly;
		public float speedFactor = 1.0F;
		public float jumpFactor = 1.0F;
		public boolean blocksMovement = true;

		protected Properties(Material material) {
			this.material = material;
		}

		/** create */
		public static AbstractBlock.Properties func_200945_a(Material material) {
			return new AbstractBlock.Properties(material);
		}

		/** sound */
		public AbstractBlock.Properties func_200947_a(SoundType soundType) {
			this.soundType = soundType;
			return this;
		}

		/** hardnessAndResistance */
		public AbstractBlock.Properties func_200948_a(float hardness, float resistance) {
			// Resistance is ignored in this stub. Minecraft keeps it as the block's explosion
			// resistance.
			this.hardness = hardness;
			return this;
		}

		/** setLightLevel */
		public AbstractBlock.Properties func_235838_a_(ToIntFunction<BlockState> lightLevel) {
			// The light level function is ignored here. Minecraft keeps it to give each state's
			// light emission.
			return this;
		}

		/** setRequiresTool */
		public AbstractBlock.Properties func_235861_h_() {
			this.requiresTool = true;
			return this;
		}

		/** notSolid */
		public AbstractBlock.Properties func_226896_b_() {
			this.notSolid = true;
			return this;
		}

		/** setOpaque */
		public AbstractBlock.Properties func_235828_a_(AbstractBlock.IPositionPredicate opaque) {
			// The predicate is ignored here. Minecraft uses it for the state's opacity test.
			return this;
		}

		/** tickRandomly */
		public AbstractBlock.Properties func_200944_c() {
			this.ticksRandomly = true;
			return this;
		}

		/** speedFactor */
		public AbstractBlock.Properties func_226897_b_(float speedFactor) {
			this.speedFactor = speedFactor;
			return this;
		}

		/** jumpFactor */
		public AbstractBlock.Properties func_226898_c_(float jumpFactor) {
			this.jumpFactor = jumpFactor;
			return this;
		}

		/** doesNotBlockMovement */
		public AbstractBlock.Properties func_200942_a() {
			this.blocksMovement = false;
			return this;
		}

		/** Forge: lowest tool tier that harvests the block. */
		public AbstractBlock.Properties harvestLevel(int harvestLevel) {
			// The level is ignored here. Forge keeps it as the block's harvest level.
			return this;
		}

		/** Forge: the tool that harvests the block. */
		public AbstractBlock.Properties harvestTool(ToolType harvestTool) {
			this.harvestTool = harvestTool;
			return this;
		}
	}

	/** A state's block and material, plus a few plain questions about it. */
	public abstract static class AbstractBlockState extends StateHolder<Block, BlockState> {
		protected AbstractBlockState(Block owner, ImmutableMap<Property<?>, Comparable<?>> values) {
			super(owner, values);
		}

		/** getBlock */
		public Block func_177230_c() {
			return owner;
		}

		/** getMaterial */
		public Material func_185904_a() {
			return owner.field_149764_J;
		}

		/** rotate: as the block rotates this state. */
		public BlockState func_185907_a(Rotation rot) {
			return owner.func_185499_a((BlockState) this, rot);
		}

		/** getOffset: no random model offset here. */
		public Vector3d func_191059_e(IBlockReader access, BlockPos pos) {
			return new Vector3d(0, 0, 0);
		}
	}

	/** A test on a state at a position (e.g. setOpaque's lambda). */
	@FunctionalInterface
	public interface IPositionPredicate {
		boolean test(BlockState state, IBlockReader reader, BlockPos pos);
	}
}
