// Stand-in for Forge's net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent: a setup stage posted on the mod bus.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
}
