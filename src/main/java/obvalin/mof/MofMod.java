/*
 * The constructor builds the element registry and then subscribes this instance to the mod event
 * bus. The registry handlers call the element suppliers only when each event fires, not when the
 * elements are constructed.
 */
package obvalin.mof;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import java.util.function.Supplier;

/**
 * The class Forge constructs: builds the elements and hands their blocks, items, entity types and
 * sounds to the registry events, and the setup events to each element.
 */
@Mod("mof")
public class MofMod {
	public static final Logger LOGGER = LogManager.getLogger(MofMod.class);
	/**
	 * Built once in the constructor. Every handler reads its supplier lists and its element order.
	 */
	public MofModElements elements;

	public MofMod() {
		elements = new MofModElements();
		// Registering the instance binds the non-static @SubscribeEvent methods below; without
		// this call none of them run.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// Elements receive the event in the ascending sortid order fixed by MofModElements.
		elements.getElements().forEach(element -> element.init(event));
	}

	/**
	 * Stripped on a dedicated server, so only the client ever calls the elements' clientLoad.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		elements.getElements().forEach(element -> element.clientLoad(event));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Each supplier is called here, so the block objects are built during the event, in the
		// order the elements added them.
		for (Supplier<Block> block : elements.blocks)
			event.getRegistry().register(block.get());
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Item suppliers that read an injected block field depend on block registration having
		// already run.
		for (Supplier<Item> item : elements.items)
			event.getRegistry().register(item.get());
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		for (Supplier<EntityType<?>> entity : elements.entities)
			event.getRegistry().register(entity.get());
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// The sounds come from the static map filled in the MofModElements constructor.
		elements.registerSounds(event);
	}
}
