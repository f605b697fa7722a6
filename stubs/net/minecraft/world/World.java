// Stand-in for Minecraft 1.16.5's net.minecraft.world.World: a world that only stores block states (air where none is set), entities and game rules.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;

public abstract class World implements IWorld {
	private static final RegistryKey<Registry<World>> DIMENSION_REGISTRY = RegistryKey.getOrCreateRootKey(new ResourceLocation("minecraft", "dimension"));
	/** OVERWORLD */
	public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(DIMENSION_REGISTRY, new ResourceLocation("minecraft", "overworld"));
	public static final RegistryKey<World> THE_NETHER = RegistryKey.func_240903_a_(DIMENSION_REGISTRY, new ResourceLocation("minecraft", "the_nether"));

	private final RegistryKey<World> dimension;
	private final boolean isRemote;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final GameRules gameRules = new GameRules();

	protected World(RegistryKey<World> dimension, boolean isRemote) {
		this.dimension = dimension;
		this.isRemote = isRemote;
	}

	/** getBlockState: the stored state, air where none is stored. */
	@Override
	public BlockState func_180495_p(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state != null ? state : Blocks.field_150350_a.func_176223_P();
	}

	/** setBlockState: stores the state (air clears the position); always succeeds. */
	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		BlockPos key = new BlockPos(pos);
		// Nothing else reacts to the change here: no neighbour updates, lighting or block
		// entities, unlike the game.
		if (state == null || state.func_177230_c() == Blocks.field_150350_a)
			blocks.remove(key);
		else
			blocks.put(key, state);
		return true;
	}

	/** setBlockState with the usual flags (3) */
	public boolean setBlockState(BlockPos pos, BlockState state) {
		return func_180501_a(pos, state, 3);
	}

	/** addEntity: the entity joins this world's entity list. */
	public boolean addEntity(Entity entity) {
		entities.add(entity);
		return true;
	}

	/** The entities added to this world, in order. */
	public List<Entity> getEntities() {
		return Collections.unmodifiableList(entities);
	}

	/** isRemote */
	@Override
	public boolean func_201670_d() {
		return isRemote;
	}

	/** getWorld: this world itself */
	public World func_201672_e() {
		return this;
	}

	/** getDimensionKey */
	public RegistryKey<World> func_234923_W_() {
		return dimension;
	}

	/** getGameRules */
	public GameRules getGameRules() {
		return gameRules;
	}

	/** getDifficultyForLocation */
	@Override
	public DifficultyInstance func_175649_E(BlockPos pos) {
		// A fresh empty instance on every call; the game's depends on time and position.
		return new DifficultyInstance();
	}
}
