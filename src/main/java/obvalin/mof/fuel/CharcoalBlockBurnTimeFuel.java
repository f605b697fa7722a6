/*
 * Sets a furnace burn time of 16000 for the item of CharcoalBlockBlock's block. Any other stack
 * keeps whatever burn time the event already carries.
 */
package obvalin.mof.fuel;

import obvalin.mof.block.CharcoalBlockBlock;

import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CharcoalBlockBurnTimeFuel {
	@SubscribeEvent
	public static void furnaceFuelBurnTimeEvent(FurnaceFuelBurnTimeEvent event) {
		if (event.getItemStack().func_77973_b() == CharcoalBlockBlock.block.func_199767_j()) {
			event.setBurnTime(16000);
		}
	}
}
