// Stand-in for Forge's net.minecraftforge.client.event.ModelRegistryEvent: fired on the mod bus when models are
// registered (mods bind their entity renderers then).
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ModelRegistryEvent extends Event {
	public ModelRegistryEvent() {
	}
}
