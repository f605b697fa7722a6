// Stand-in for Minecraft 1.16.5's net.minecraft.client.main.Main: does the host's part of starting a Forge mod and
// no more. It finds the mod beside its META-INF/mods.toml, scans its classes, constructs its @Mod class, registers
// its @Mod.EventBusSubscriber classes, fires the registry events (filling the @ObjectHolder fields after each), the
// attribute, model and setup events, then makes the overworld and fires one BiomeLoadingEvent per biome.
package net.minecraft.client.main;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeRegistry;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

import org.objectweb.asm.Type;

import java.io.InputStream;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sun.misc.Unsafe;

public class Main {
	private static ServerWorld overworld;
	private static String modId;

	/**
	 * Minecraft's client Main reads its launch options and runs the game. This stub ignores args,
	 * loads the mod, then prints how many entries in each registry carry the mod's namespace and
	 * the value of the enableBiomeDamage rule.
	 */
	public static void main(String[] args) {
		ServerWorld world = start();
		for (IForgeRegistry<?> registry : ForgeRegistries.LOAD_ORDER) {
			long count = registry.getKeys().stream().filter(key -> key.getNamespace().equals(modId)).count();
			System.out.println(registry.getRegistrySuperType().getSimpleName() + ": " + count + " " + modId + " entries");
		}
		GameRules.RuleKey<GameRules.BooleanValue> rule = GameRules.getRuleKey("enableBiomeDamage");
		System.out.println("enableBiomeDamage: " + (rule == null ? "not registered" : world.getGameRules().getBoolean(rule)));
	}

	/** Loads the mod once and returns the overworld; later calls return the same world. */
	public static synchronized ServerWorld start() {
		if (overworld != null)
			return overworld;
		try {
			URL toml = Main.class.getClassLoader().getResource("META-INF/mods.toml");
			if (toml == null)
				throw new IllegalStateException("No META-INF/mods.toml on the classpath");
			String text;
			try (InputStream in = toml.openStream()) {
				text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
			Matcher matcher = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
			if (!matcher.find())
				throw new IllegalStateException("mods.toml names no modId");
			modId = matcher.group(1);
			Path root = Paths.get(toml.toURI()).getParent().getParent();
			ModFile file = new ModFile(root);
			ModList.get().add(new ModFileInfo(modId, file));
			ModFileScanData scan = file.getScanResult();

			BiomeRegistry.registerVanilla();
			FMLJavaModLoadingContext context = FMLJavaModLoadingContext.begin(modId);
			IEventBus modBus = context.getModEventBus();
			for (ModFileScanData.AnnotationData annotation : scan.getAnnotations())
				if (annotation.getAnnotationType().equals(Type.getType(Mod.class)) && modId.equals(annotation.getAnnotationData().get("value")))
					ModList.get().setModObject(modId, Class.forName(annotation.getClassType().getClassName()).getConstructor().newInstance());
			// Each class with @Mod.EventBusSubscriber is registered whatever modid and dist it
			// names, unlike Forge, which registers only subscribers for the loading mod and the
			// running side.
			for (ModFileScanData.AnnotationData annotation : scan.getAnnotations())
				if (annotation.getAnnotationType().equals(Type.getType(Mod.EventBusSubscriber.class)))
					("MOD".equals(annotation.getAnnotationData().get("bus")) ? modBus : MinecraftForge.EVENT_BUS)
							.register(Class.forName(annotation.getClassType().getClassName()));

			for (IForgeRegistry<?> registry : ForgeRegistries.LOAD_ORDER) {
				modBus.post(newRegisterEvent(registry));
				fillObjectHolders(scan, registry);
			}
			modBus.post(new EntityAttributeCreationEvent());
			modBus.post(new ModelRegistryEvent());
			modBus.post(new FMLCommonSetupEvent());
			modBus.post(new FMLClientSetupEvent());

			ServerWorld world = new ServerWorld(World.field_234918_g_);
			for (Biome biome : ForgeRegistries.BIOMES.getValues())
				MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(biome));
			overworld = world;
			return world;
		} catch (Exception e) {
			throw new IllegalStateException("The mod failed to load", e);
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static RegistryEvent.Register<?> newRegisterEvent(IForgeRegistry<?> registry) {
		return new RegistryEvent.Register(registry);
	}

	/** Writes each registered object into the static (final) fields that name it with @ObjectHolder. */
	private static void fillObjectHolders(ModFileScanData scan, IForgeRegistry<?> registry) throws Exception {
		Field unsafeField = Unsafe.class.getDeclaredField("theUnsafe");
		unsafeField.setAccessible(true);
		Unsafe unsafe = (Unsafe) unsafeField.get(null);
		for (ModFileScanData.AnnotationData annotation : scan.getAnnotations()) {
			// Only @ObjectHolder on fields is read here, while Forge also honours the annotation
			// on a class and applies its namespace to that class's fields.
			if (!annotation.getAnnotationType().equals(Type.getType(ObjectHolder.class)) || annotation.getTargetType() != ElementType.FIELD)
				continue;
			Field field = Class.forName(annotation.getClassType().getClassName()).getDeclaredField(annotation.getMemberName());
			if (!registry.getRegistrySuperType().isAssignableFrom(field.getType()))
				continue;
			Object value = registry.getValue(new ResourceLocation((String) annotation.getAnnotationData().get("value")));
			if (value != null)
				unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
		}
	}
}
