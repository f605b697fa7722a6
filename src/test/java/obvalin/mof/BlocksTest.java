/*
 * Runs JUnit checks against a started game on the mof blocks: what they register and hand the
 * game, their drops, placement orientation, shapes and other special rules, render layers, cluster
 * growth on random ticks, and the procedures that check positions and build. start() runs once
 * before all tests and keeps the returned ServerWorld in overworld. Placement, loot and shape
 * queries share that world. The growth and procedure tests make fresh ServerWorld instances, so
 * the blocks they write stay apart from the shared world and from each other. block(), placed()
 * and at() are shared helpers: one looks a block up by path, one builds a placement context, and
 * one builds the dependency maps the procedures read.
 */
package obvalin.mof;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistries;
import obvalin.mof.block.*;
import obvalin.mof.item.JasperChestnutItem;
import obvalin.mof.item.MudBallItem;
import obvalin.mof.item.RockSaltItem;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;
import obvalin.mof.procedures.PROCBuddingLatiteProcedure;
import obvalin.mof.procedures.PROCScotsValidPosProcedure;
import obvalin.mof.procedures.PROCTipuGenDownProcedure;

class BlocksTest {
	/**
	 * Set once in start() and never reassigned in this class; tests that write blocks make their
	 * own world rather than writing here.
	 */
	private static ServerWorld overworld;

	@BeforeAll
	static void start() {
		// @BeforeAll makes this run once before any test, and the world it returns becomes the
		// shared overworld.
		overworld = Main.start();
	}

	private static Block block(String name) {
		// Looks up a block by its path in the mof namespace, so block("ash_log") reads the entry
		// mof:ash_log.
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation("mof", name));
	}

	private static BlockState placed(Block block, Direction face, Direction playerFacing) {
		// Every placement happens at (0, 64, 0) in the shared world and depends only on the
		// clicked face and the player's facing; tests then read orientation properties from the
		// returned state.
		return block.func_196258_a(new BlockItemUseContext(overworld, new BlockPos(0, 64, 0), face, playerFacing));
	}

	/**
	 * A mutable HashMap, not an immutable map, so tests can remove a key to reach the procedures'
	 * missing-dependency path. The coordinates go in boxed as Integer.
	 */
	private static Map<String, Object> at(int x, int y, int z, World world) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", x);
		dependencies.put("y", y);
		dependencies.put("z", z);
		dependencies.put("world", world);
		return dependencies;
	}

	@Test
	void blocksAndTheirItemsAreRegisteredWithWhatTheyHandTheGame() {
		// Only blocks whose registry name is in the mof namespace are counted; vanilla blocks are
		// filtered out.
		List<Block> blocks = ForgeRegistries.BLOCKS.getValues().stream().filter(b -> b.getRegistryName().getNamespace().equals("mof"))
				.collect(Collectors.toList());
		assertEquals(477, blocks.size());
		assertSame(AshLogBlock.block, block("ash_log"));
		assertTrue(AshLogBlock.block instanceof AshLogBlock.CustomBlock);
		assertSame(JasperBulbGS3Block.block, block("jasper_bulb_gs_3"));
		int inTab = 0;
		for (Block block : blocks) {
			String name = block.getRegistryName().getPath();
			Item item = ForgeRegistries.ITEMS.getValue(block.getRegistryName());
			// Each mof block needs an item under the same name that is a BlockItem pointing back
			// to the block. A non-block item fails the cast, and a missing item fails at
			// getBlock().
			assertSame(block, ((BlockItem) item).getBlock(), name);
			// There are three group cases. Names containing _cluster have no group, the jasper
			// bulb sits in the vanilla tab ItemGroup.field_78031_c, and any other block counts
			// only if its item is in the mod's blocks tab.
			if (name.contains("_cluster"))
				assertNull(item.getGroup(), name);
			else if (block == JasperBulbGS3Block.block)
				assertSame(ItemGroup.field_78031_c, item.getGroup());
			else if (item.getGroup() == MOFBlocksItemGroup.tab)
				inTab++;
			// every sound a block hands the game is one the mod registers (or a vanilla one)
			SoundType sound = block.properties().soundType;
			// All five sounds of the block's SoundType are checked. Each one must be in the
			// minecraft namespace or be registered as a sound event, and the failure message names
			// the block and the sound.
			for (ResourceLocation played : new ResourceLocation[] { sound.getBreakSound().getName(), sound.getStepSound().getName(),
					sound.getPlaceSound().getName(), sound.getHitSound().getName(), sound.getFallSound().getName() })
				assertTrue(played.getNamespace().equals("minecraft") || ForgeRegistries.SOUND_EVENTS.containsKey(played), name + " plays " + played);
		}
		// Of the 477 blocks, 24 are expected to be _cluster names with no group and 1 is the
		// jasper bulb, which leaves 452 in the blocks tab. Any block sitting in some other tab
		// lowers inTab and fails here.
		assertEquals(477 - 24 - 1, inTab);

		// Reads properties() directly so the built values can be compared. Mud bricks carry mof
		// break and step sounds, a 0.6 speed factor, a 0.5 jump factor and a shovel as harvest
		// tool, and mud has its own fall sound.
		AbstractBlock.Properties mud = MudBricksBlock.block.properties();
		assertEquals(new ResourceLocation("mof:mud_broken"), mud.soundType.getBreakSound().getName());
		assertEquals(new ResourceLocation("mof:mud_steps"), mud.soundType.getStepSound().getName());
		assertEquals(new ResourceLocation("mof:mud_falls"), MudBlock.block.properties().soundType.getFallSound().getName());
		assertEquals(0.6f, mud.speedFactor);
		assertEquals(0.5f, mud.jumpFactor);
		assertEquals(ToolType.SHOVEL, mud.harvestTool);
		// The log is checked for material, hardness 2, an axe as harvest tool, and requiresTool
		// set.
		AbstractBlock.Properties log = AshLogBlock.block.properties();
		assertSame(Material.field_151575_d, log.material);
		assertEquals(2f, log.hardness);
		assertEquals(ToolType.AXE, log.harvestTool);
		assertTrue(log.requiresTool);
		// The small cluster ticks randomly, which the growth test depends on; the full cluster,
		// the last stage, does not tick.
		assertTrue(AlumSaltClusterSmallBlock.block.properties().ticksRandomly);
		assertFalse(AlumSaltClusterBlock.block.properties().ticksRandomly);
	}

	@Test
	void dropsFallBackWhenTheLootTableGivesNothing() {
		// One loot builder over the shared world serves the direct drop calls below; the test name
		// frames these results as the fallback used when the loot table gives nothing.
		LootContext.Builder loot = new LootContext.Builder(overworld);
		// The log is expected to drop exactly one stack, one of its own item.
		List<ItemStack> drops = AshLogBlock.block.func_220076_a(AshLogBlock.block.func_176223_P(), loot);
		assertEquals(1, drops.size());
		assertSame(AshLogBlock.block.func_199767_j(), drops.get(0).func_77973_b());
		assertEquals(1, drops.get(0).getCount());
		BlockState slab = AshSlabBlock.block.func_176223_P();
		assertEquals(1, AshSlabBlock.block.func_220076_a(slab, loot).get(0).getCount());
		// The drop count follows the slab type: the default state drops 1, and a DOUBLE state
		// drops a stack of 2.
		assertEquals(2, AshSlabBlock.block.func_220076_a(slab.func_206870_a(SlabBlock.field_196505_a, SlabType.DOUBLE), loot).get(0).getCount());
		BlockState door = AshDoorBlock.block.func_176223_P();
		assertEquals(1, AshDoorBlock.block.func_220076_a(door, loot).size());
		// Only one door half drops. The default state gives one stack and the UPPER half gives an
		// empty list, so a whole door yields a single item.
		assertTrue(AshDoorBlock.block.func_220076_a(door.func_206870_a(BlockStateProperties.field_208163_P, DoubleBlockHalf.UPPER), loot).isEmpty());
		// Each call reads item, count, block. For example, the alum salt cluster drops 4 of
		// RockSaltItem.block, mud bricks drop 4 mud balls, and the bulb drops 2 chestnuts.
		assertDrop(BoneLanternBlock.block.func_199767_j(), 1, SaltkinBlock.block);
		assertDrop(RockSaltItem.block, 4, AlumSaltClusterBlock.block);
		assertDrop(MudBallItem.block, 4, MudBricksBlock.block);
		assertDrop(JasperChestnutItem.block, 2, JasperBulbGS3Block.block);
		assertDrop(AlumSaltClusterSmallBlock.block.func_199767_j(), 1, AlumSaltClusterSmallBlock.block);
		// Budding alum's first stack has count 0. The list must still hold an entry, because
		// get(0) on an empty list would throw.
		assertEquals(0, BuddingAlumBlock.block.func_220076_a(BuddingAlumBlock.block.func_176223_P(), loot).get(0).getCount());
	}

	/**
	 * Asserts that the block's default state drops exactly one stack, of the given item and count;
	 * the block's toString labels each failure.
	 */
	private static void assertDrop(Item item, int count, Block block) {
		List<ItemStack> drops = block.func_220076_a(block.func_176223_P(), new LootContext.Builder(overworld));
		assertEquals(1, drops.size(), block.toString());
		assertSame(item, drops.get(0).func_77973_b(), block.toString());
		assertEquals(count, drops.get(0).getCount(), block.toString());
	}

	@Test
	void placementRotationAndMirrorOrientTheBlock() {
		// Clicking the EAST face gives a log on axis X. A clockwise quarter turn turns X into Z,
		// and a half turn returns the very same state object because X maps back to X.
		BlockState log = placed(AshLogBlock.block, Direction.EAST, Direction.NORTH);
		assertEquals(Direction.Axis.X, log.func_177229_b(BlockStateProperties.field_208148_A));
		assertEquals(Direction.Axis.Z, log.func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(BlockStateProperties.field_208148_A));
		assertSame(log, log.func_185907_a(Rotation.CLOCKWISE_180));
		assertEquals(Direction.Axis.Y, placed(AshLogBlock.block, Direction.UP, Direction.NORTH).func_177229_b(BlockStateProperties.field_208148_A));
		// The cluster follows the clicked face too. SOUTH gives axis Z, whose counter-clockwise
		// quarter turn is X, and a half turn leaves the same object.
		BlockState cluster = placed(QuartzClusterBlock.block, Direction.SOUTH, Direction.NORTH);
		assertEquals(Direction.Axis.X, cluster.func_185907_a(Rotation.COUNTERCLOCKWISE_90).func_177229_b(BlockStateProperties.field_208148_A));
		assertSame(cluster, cluster.func_185907_a(Rotation.CLOCKWISE_180));

		// The melumpkin faces away from the player, so a player facing NORTH gets a SOUTH front; a
		// clockwise quarter turn then moves SOUTH to WEST.
		BlockState melumpkin = placed(MelumpkinBlock.block, Direction.UP, Direction.NORTH);
		assertEquals(Direction.SOUTH, melumpkin.func_177229_b(MelumpkinBlock.CustomBlock.FACING));
		assertEquals(Direction.WEST, melumpkin.func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(MelumpkinBlock.CustomBlock.FACING));
		// Saltkin behaves the same way: a player facing WEST gives EAST. Mirroring FRONT_BACK
		// flips EAST to WEST, while LEFT_RIGHT, which only swaps north and south, returns the same
		// state.
		BlockState saltkin = placed(SaltkinBlock.block, Direction.UP, Direction.WEST);
		assertEquals(Direction.EAST, saltkin.func_177229_b(SaltkinBlock.CustomBlock.FACING));
		assertEquals(Direction.WEST, SaltkinBlock.block.func_185471_a(saltkin, Mirror.FRONT_BACK).func_177229_b(SaltkinBlock.CustomBlock.FACING));
		assertSame(saltkin, SaltkinBlock.block.func_185471_a(saltkin, Mirror.LEFT_RIGHT));
	}

	@Test
	void specialBlockRules() {
		BlockPos origin = new BlockPos(0, 64, 0);
		BlockState log = AshLogBlock.block.func_176223_P();
		BlockState cluster = AlumSaltClusterBlock.block.func_176223_P();
		// The two blocks are expected to give opposite answers here: the log gives 15 from
		// func_200011_d and false from func_200123_i, and the cluster gives 0 and true.
		assertEquals(15, AshLogBlock.block.func_200011_d(log, overworld, origin));
		assertFalse(AshLogBlock.block.func_200123_i(log, overworld, origin));
		assertEquals(0, AlumSaltClusterBlock.block.func_200011_d(cluster, overworld, origin));
		assertTrue(AlumSaltClusterBlock.block.func_200123_i(cluster, overworld, origin));

		// Expected bounds in block units. An inset of 0.001/16 is a thousandth of a pixel from
		// each side, so the box spans 0.0000625 to 0.9999375.
		double in = 0.001 / 16, out = 15.999 / 16;
		// The cuticle's box is expected to be the same for every AXIS value, so the shape does not
		// turn with the axis; the 1e-12 tolerance covers rounding in the division.
		for (Direction.Axis axis : Direction.Axis.values()) {
			BlockState cuticle = SaguaroCuticleBlock.block.func_176223_P().func_206870_a(SaguaroCuticleBlock.CustomBlock.AXIS, axis);
			VoxelShape shape = SaguaroCuticleBlock.block.func_220053_a(cuticle, overworld, origin, null);
			assertEquals(in, shape.getMinZ(), 1e-12);
			assertEquals(out, shape.getMaxZ(), 1e-12);
			assertEquals(in, shape.getMinX(), 1e-12);
			assertEquals(out, shape.getMaxY(), 1e-12);
		}
		assertEquals(PathNodeType.DAMAGE_CACTUS, SaguaroCuticleBlock.block.getAiPathNodeType(null, overworld, origin, null));
		// The bulb's box runs from 0.25 to 0.75 across and up to 0.375, which is 8 of 16 pixels
		// wide and 6 pixels tall.
		VoxelShape bulb = JasperBulbGS3Block.block.func_220053_a(JasperBulbGS3Block.block.func_176223_P(), overworld, origin, null);
		assertEquals(0.25, bulb.getMinX(), 1e-12);
		assertEquals(0.75, bulb.getMaxZ(), 1e-12);
		assertEquals(0.375, bulb.getMaxY(), 1e-12);
		// The bulb counts as a PLAINS plant and burns with flammability 100 and spread speed 60,
		// while the log's flammability is 0.
		assertEquals(PlantType.PLAINS, ((IPlantable) JasperBulbGS3Block.block).getPlantType(overworld, origin));
		assertEquals(100, JasperBulbGS3Block.block.getFlammability(null, overworld, origin, Direction.UP));
		assertEquals(60, JasperBulbGS3Block.block.getFireSpreadSpeed(null, overworld, origin, Direction.UP));
		assertEquals(0, AshLogBlock.block.getFlammability(log, overworld, origin, Direction.UP));

		// Pick-block on the cluster gives the item of field_150350_a rather than the cluster's own
		// item; the log gives its own item.
		assertSame(Blocks.field_150350_a.func_199767_j(), AlumSaltClusterBlock.block.getPickBlock(cluster, null, overworld, origin, null).func_77973_b());
		assertSame(AshLogBlock.block.func_199767_j(), AshLogBlock.block.getPickBlock(log, null, overworld, origin, null).func_77973_b());
		assertTrue(AshDoorBlock.block.shouldDisplayFluidOverlay(AshDoorBlock.block.func_176223_P(), overworld, origin, null));
		assertFalse(AshLogBlock.block.shouldDisplayFluidOverlay(log, overworld, origin, null));

		// The fence links to another mof fence but not to a fence built here from a stone-material
		// FenceBlock, so the link depends on what the other fence is and not merely on it being a
		// fence.
		FenceBlock fence = (FenceBlock) AshFenceBlock.block;
		BlockState stoneFence = new FenceBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)).func_176223_P();
		assertTrue(fence.func_220111_a(AspenFenceBlock.block.func_176223_P(), false, Direction.EAST));
		assertFalse(fence.func_220111_a(stoneFence, false, Direction.EAST));
		// The same gate state links from EAST but not from NORTH, so the gate's default
		// orientation decides which sides connect.
		assertTrue(fence.func_220111_a(AshGateBlock.block.func_176223_P(), false, Direction.EAST));
		assertFalse(fence.func_220111_a(AshGateBlock.block.func_176223_P(), false, Direction.NORTH));
		// With the boolean argument true, the vanilla block field_150348_b links but the aspen
		// leaves do not.
		assertTrue(fence.func_220111_a(Blocks.field_150348_b.func_176223_P(), true, Direction.EAST));
		assertFalse(fence.func_220111_a(AspenLeavesBlock.block.func_176223_P(), true, Direction.EAST));
	}

	@Test
	void clientSetupSetsRenderLayers() {
		// Each block should sit in the RenderType set for it; the log has no entry, so the lookup
		// gives null.
		assertSame(RenderType.func_228643_e_(), RenderTypeLookup.getRenderLayer(AlumSaltClusterBlock.block));
		assertSame(RenderType.func_228643_e_(), RenderTypeLookup.getRenderLayer(JasperBulbGS3Block.block));
		assertSame(RenderType.func_228641_d_(), RenderTypeLookup.getRenderLayer(AshDoorBlock.block));
		assertSame(RenderType.func_228645_f_(), RenderTypeLookup.getRenderLayer(PaintedGlassPaneBlock.block));
		assertNull(RenderTypeLookup.getRenderLayer(AshLogBlock.block));
	}

	@Test
	void clusterStagesGrowToTheFullClusterOnRandomTicksKeepingTheirAxis() {
		// A fresh world keeps the growth writes apart, and Random(7) fixes the sequence of ticks
		// so every run is the same.
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		Random random = new Random(7);
		BlockPos pos = new BlockPos(0, 64, 0);
		// Six families times three stages gives eighteen starting blocks, and each must end as its
		// family's full block.
		for (String family : new String[] { "alum_salt_cluster", "quartz_cluster", "uraninite_cluster", "alum_salt_cluster_inv", "quartz_cluster_inv",
				"uraninite_cluster_inv" }) {
			for (String stage : new String[] { "_small", "_medium", "_large" }) {
				// The stage goes before any _inv suffix. The family quartz_cluster_inv with stage
				// _medium gives quartz_cluster_medium_inv, and that grows into quartz_cluster_inv.
				String name = family.replace("_inv", "") + stage + (family.endsWith("_inv") ? "_inv" : "");
				Block full = block(family);
				// Each start gets its own cell, 4 further along x than the previous one, so no two
				// stages share a cell.
				pos = pos.add(4, 0, 0);
				// Every stage starts on axis X, which must still hold after growth.
				world.func_180501_a(pos, block(name).func_176223_P().func_206870_a(BlockStateProperties.field_208148_A, Direction.Axis.X), 3);
				// each tick advances a stage with chance 1/2 at least: 3 stages are missed in 100 ticks with chance < 1e-25
				for (int tick = 0; tick < 100 && world.func_180495_p(pos).func_177230_c() != full; tick++) {
					// The state is read again on each tick because the block changes as it grows;
					// the loop stops as soon as the full block appears.
					BlockState state = world.func_180495_p(pos);
					state.func_177230_c().func_225542_b_(state, world, pos, random);
				}
				assertSame(full, world.func_180495_p(pos).func_177230_c(), name);
				assertEquals(Direction.Axis.X, world.func_180495_p(pos).func_177229_b(BlockStateProperties.field_208148_A), name);
			}
		}
	}

	@Test
	void jasperBulbStandsOnlyOnSaplingGround() {
		// Only the block at pos.func_177977_b() changes between the two checks, and the answer
		// flips from true to false; this is the cell that SaplingValidPlantLocProcedure reads.
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		BlockPos pos = new BlockPos(3, 70, -5);
		BlockState bulb = JasperBulbGS3Block.block.func_176223_P();
		world.func_180501_a(pos.func_177977_b(), Blocks.field_196658_i.func_176223_P(), 3);
		assertTrue(JasperBulbGS3Block.block.func_196260_a(bulb, world, pos));
		world.func_180501_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P(), 3);
		assertFalse(JasperBulbGS3Block.block.func_196260_a(bulb, world, pos));
	}

	@Test
	void proceduresValidateOnTagsAndBuild() {
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		Block water = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft:water"));
		// The state written at (13, 63, 23) is offset +3, -1, +3 from the queried (10, 64, 20), so
		// that query passes. Moving the query one step in z, to 21, misses the cell and fails.
		world.func_180501_a(new BlockPos(13, 63, 23), Blocks.field_196658_i.func_176223_P(), 3);
		assertTrue(PROCScotsValidPosProcedure.executeProcedure(at(10, 64, 20, world)));
		assertFalse(PROCScotsValidPosProcedure.executeProcedure(at(10, 64, 21, world)));
		// Water at (13, 59, 23), five below the query height, makes the same query fail, so the
		// check also looks that far down.
		world.func_180501_a(new BlockPos(13, 59, 23), water.func_176223_P(), 3);
		assertFalse(PROCScotsValidPosProcedure.executeProcedure(at(10, 64, 20, world)));
		// With world removed, the procedure must return false rather than throw.
		Map<String, Object> noWorld = at(10, 64, 20, world);
		noWorld.remove("world");
		assertFalse(PROCScotsValidPosProcedure.executeProcedure(noWorld));

		// the tipu trunk fills plus-shaped layers below y down to the first block not in #mof:wood_can_replace
		world.func_180501_a(new BlockPos(108, 60, 8), Blocks.field_150348_b.func_176223_P(), 3);
		// With x missing, the procedure must change nothing, so (108, 63, 8) still holds
		// field_150350_a.
		Map<String, Object> noX = at(100, 64, 0, world);
		noX.remove("x");
		PROCTipuGenDownProcedure.executeProcedure(noX);
		assertSame(Blocks.field_150350_a, world.func_180495_p(new BlockPos(108, 63, 8)).func_177230_c());
		// From (100, 64, 0) the trunk centres on (108, y, 8), an offset of +8, 0, +8. Layers 61 to
		// 63 each get five logs in a plus shape, the block written at y 60 ends the fill, and y 59
		// and y 64 stay field_150350_a.
		PROCTipuGenDownProcedure.executeProcedure(at(100, 64, 0, world));
		for (int y = 61; y <= 63; y++)
			for (BlockPos pos : new BlockPos[] { new BlockPos(108, y, 8), new BlockPos(109, y, 8), new BlockPos(107, y, 8), new BlockPos(108, y, 9),
					new BlockPos(108, y, 7) })
				assertSame(TipuLogBlock.block, world.func_180495_p(pos).func_177230_c(), pos.toString());
		assertSame(Blocks.field_150348_b, world.func_180495_p(new BlockPos(108, 60, 8)).func_177230_c());
		assertSame(Blocks.field_150350_a, world.func_180495_p(new BlockPos(108, 59, 8)).func_177230_c());
		assertSame(Blocks.field_150350_a, world.func_180495_p(new BlockPos(108, 64, 8)).func_177230_c());

		// budding latite: small quartz clusters on its air sides (each side 7 in 10 per call), none on a stone side
		BlockPos budding = new BlockPos(200, 64, 0);
		world.func_180501_a(budding.func_177984_a(), Blocks.field_150348_b.func_176223_P(), 3);
		// Only the upper side is filled beforehand. Over 30 calls at 7 in 10 per side, each open
		// side stays empty with chance 0.3^30.
		for (int call = 0; call < 30; call++)
			PROCBuddingLatiteProcedure.executeProcedure(at(200, 64, 0, world));
		assertSame(Blocks.field_150348_b, world.func_180495_p(budding.func_177984_a()).func_177230_c());
		// Below, -x and +z get the Inv cluster, while +x and -z get the plain one. The axis
		// follows the side, for example Y below, X at +x and Z at +z.
		assertSame(QuartzClusterSmallInvBlock.block, world.func_180495_p(budding.func_177977_b()).func_177230_c());
		assertSame(QuartzClusterSmallBlock.block, world.func_180495_p(budding.add(1, 0, 0)).func_177230_c());
		assertSame(QuartzClusterSmallInvBlock.block, world.func_180495_p(budding.add(-1, 0, 0)).func_177230_c());
		assertSame(QuartzClusterSmallBlock.block, world.func_180495_p(budding.add(0, 0, -1)).func_177230_c());
		assertSame(QuartzClusterSmallInvBlock.block, world.func_180495_p(budding.add(0, 0, 1)).func_177230_c());
		assertEquals(Direction.Axis.Y, world.func_180495_p(budding.func_177977_b()).func_177229_b(BlockStateProperties.field_208148_A));
		assertEquals(Direction.Axis.X, world.func_180495_p(budding.add(1, 0, 0)).func_177229_b(BlockStateProperties.field_208148_A));
		assertEquals(Direction.Axis.Z, world.func_180495_p(budding.add(0, 0, 1)).func_177229_b(BlockStateProperties.field_208148_A));
	}
}
