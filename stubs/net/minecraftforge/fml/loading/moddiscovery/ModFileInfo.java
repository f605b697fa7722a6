// Stand-in for Forge's net.minecraftforge.fml.loading.moddiscovery.ModFileInfo: a mod id read from mods.toml and
// the file that declares it.
package net.minecraftforge.fml.loading.moddiscovery;

public class ModFileInfo {
	private final String modId;
	private final ModFile file;

	public ModFileInfo(String modId, ModFile file) {
		this.modId = modId;
		this.file = file;
	}

	public String getModId() {
		return modId;
	}

	public ModFile getFile() {
		return file;
	}
}
