/*
 * Checks what a started game holds for the mod. The mod's element list must have one entry per
 * class carrying the ModElement.Tag annotation, sorted by strictly rising sortid, and must contain
 * the expected numbers of blocks, items and entities. The charcoal block must be registered with a
 * BlockItem in the blocks tab, and its stack must burn for 16000 ticks while another vanilla item
 * gives 0. A new world must turn the biome-damage game rule on. Main.start() runs once before the
 * tests, which all read the global registries.
 */
package obvalin.mof;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import obvalin.mof.block.CharcoalBlockBlock;
import obvalin.mof.itemgroup.MOFBlocksItemGroup;
import obvalin.mof.world.EnableBiomeDamageGameRule;

import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartTest {
	@BeforeAll
	static void start() {
		Main.start();
	}

	@Test
	void theStartFindsSortsAndInitialisesEveryElement() {
		MofMod mod = (MofMod) ModList.get().getModObjectById("mof").get();
		List<MofModElements.ModElement> elements = mod.elements.getElements();
		// Counts the Tag annotations in the mod file's scan result, so every annotated class must
		// appear in the element list exactly once.
		long tagged = ModList.get().getModFileById("mof").getFile().getScanResult().getAnnotations().stream()
				.filter(a -> a.getAnnotationType().getClassName().equals(MofModElements.ModElement.Tag.class.getName())).count();
		assertEquals(tagged, elements.size());
		// Comparing with a strict less-than also fails when two neighbours share a sortid.
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid < elements.get(i).sortid, "sort ids ascend and differ");
		assertEquals(477, mod.elements.blocks.size());
		assertEquals(496, mod.elements.items.size());
		assertEquals(14, mod.elements.entities.size());
	}

	@Test
	void theCharcoalBlockIsRegisteredWithItsItemInTheBlocksTab() {
		ResourceLocation name = new ResourceLocation("mof:charcoal_block");
		assertSame(ForgeRegistries.BLOCKS.getValue(name), CharcoalBlockBlock.block);
		Item item = ForgeRegistries.ITEMS.getValue(name);
		assertTrue(item instanceof BlockItem);
		assertSame(item, CharcoalBlockBlock.block.func_199767_j());
		assertSame(MOFBlocksItemGroup.tab, item.getGroup());
	}

	@Test
	void theCharcoalBlockBurnsAs16000TicksOfFuelAndOtherItemsAreLeftAlone() {
		assertEquals(16000, ForgeHooks.getBurnTime(new ItemStack(CharcoalBlockBlock.block)));
		assertEquals(0, ForgeHooks.getBurnTime(new ItemStack(Items.field_151016_H)));
	}

	@Test
	void aNewWorldEnablesBiomeDamage() {
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		assertTrue(world.getGameRules().getBoolean(EnableBiomeDamageGameRule.gamerule));
	}
}
