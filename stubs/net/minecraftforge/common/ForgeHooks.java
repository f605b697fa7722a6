// Stand-in for Forge's net.minecraftforge.common.ForgeHooks: the furnace's fuel lookup, which asks the game bus.
package net.minecraftforge.common;

import net.minecraft.item.ItemStack;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;

public class ForgeHooks {
	/** Burn time of a stack in ticks: what FurnaceFuelBurnTimeEvent's listeners set, else 0 (not a fuel here). */
	public static int getBurnTime(ItemStack stack) {
		// Only listeners count here; Forge also asks the item and the vanilla fuel table.
		FurnaceFuelBurnTimeEvent event = new FurnaceFuelBurnTimeEvent(stack, -1);
		MinecraftForge.EVENT_BUS.post(event);
		return Math.max(event.getBurnTime(), 0);
	}
}
