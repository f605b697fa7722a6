// Stand-in for Forge's net.minecraftforge.fml.ModList: the loaded mod files by mod id.
package net.minecraftforge.fml;

import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final Map<String, ModFileInfo> files = new LinkedHashMap<>();

	public static ModList get() {
		return INSTANCE;
	}

	public ModFileInfo getModFileById(String modId) {
		return files.get(modId);
	}

	public boolean isLoaded(String modId) {
		return files.containsKey(modId);
	}

	public Collection<ModFileInfo> getModFiles() {
		return files.values();
	}

	/** Called by the loader for each mod it finds. */
	public void add(ModFileInfo info) {
		files.put(info.getModId(), info);
	}
}
