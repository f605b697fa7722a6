// Stand-in for Forge's net.minecraftforge.fml.ModList: the loaded mod files by mod id.
package net.minecraftforge.fml;

import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final Map<String, ModFileInfo> files = new LinkedHashMap<>();
	private final Map<String, Object> mods = new LinkedHashMap<>();

	public static ModList get() {
		return INSTANCE;
	}

	public ModFileInfo getModFileById(String modId) {
		return files.get(modId);
	}

	/** The object the loader constructed for the mod id, once constructed. */
	public Optional<?> getModObjectById(String modId) {
		return Optional.ofNullable(mods.get(modId));
	}

	/** Called by the loader for each mod it finds. */
	public void add(ModFileInfo info) {
		files.put(info.getModId(), info);
	}

	/** Called by the loader once it has constructed a mod's @Mod class. */
	public void setModObject(String modId, Object mod) {
		mods.put(modId, mod);
	}
}
