// Stand-in for Forge's net.minecraftforge.fml.loading.moddiscovery.ModFile: a mod's classes, found beside its
// META-INF/mods.toml, and their annotation scan.
package net.minecraftforge.fml.loading.moddiscovery;

import net.minecraftforge.forgespi.language.ModFileScanData;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;
import java.util.stream.Stream;

public class ModFile {
	private final Path root;
	private ModFileScanData scanResult;

	public ModFile(Path root) {
		this.root = root;
	}

	/**
	 * Scans lazily on first call, unlike Forge, whose loader starts the scan during mod discovery.
	 */
	public ModFileScanData getScanResult() {
		if (scanResult == null) {
			ModFileScanData scan = new ModFileScanData();
			try (Stream<Path> files = Files.walk(root)) {
				for (Iterator<Path> it = files.filter(p -> p.toString().endsWith(".class")).sorted().iterator(); it.hasNext();) {
					try (InputStream in = Files.newInputStream(it.next())) {
						scan.scan(in);
					}
				}
			} catch (IOException e) {
				throw new RuntimeException("Could not scan " + root, e);
			}
			scanResult = scan;
		}
		return scanResult;
	}
}
