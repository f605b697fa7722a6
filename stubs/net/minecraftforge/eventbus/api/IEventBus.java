// Stand-in for Forge's net.minecraftforge.eventbus.api.IEventBus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** Registers the @SubscribeEvent methods of an object (instance methods) or of a class (static methods). */
	void register(Object target);

	/** Hands the event to every matching listener; true if a listener cancelled it. */
	boolean post(Event event);
}
