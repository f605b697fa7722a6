// Stand-in for Minecraft 1.16.5's net.minecraft.tags.BlockTags: block tags read from the classpath's
// data/<namespace>/tags/blocks/<path>.json ({"values": [ids]}); ids are resolved through the block registry, and ids
// it does not hold are skipped.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockTags {
	private static final Map<ResourceLocation, Set<ResourceLocation>> IDS = new ConcurrentHashMap<>();
	private static final ITagCollection<Block> COLLECTION = id -> new BlockTag(idsOf(id, new HashSet<>()));

	/** getCollection */
	public static ITagCollection<Block> func_199896_a() {
		return COLLECTION;
	}

	/** The block ids a tag file lists (nested "#tag" entries included), read once; empty when there is no file. */
	private static Set<ResourceLocation> idsOf(ResourceLocation tag, Set<ResourceLocation> visiting) {
		Set<ResourceLocation> cached = IDS.get(tag);
		if (cached != null)
			return cached;
		if (!visiting.add(tag))
			return Collections.emptySet();
		Set<ResourceLocation> ids = new LinkedHashSet<>();
		String path = "data/" + tag.getNamespace() + "/tags/blocks/" + tag.getPath() + ".json";
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null)
			loader = BlockTags.class.getClassLoader();
		// Reads one file per tag and ignores "replace"; Minecraft merges the tag from every data
		// pack.
		try (InputStream in = loader.getResourceAsStream(path)) {
			if (in != null) {
				try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
					JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
					if (json.has("values")) {
						for (JsonElement value : json.getAsJsonArray("values")) {
							String entry = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
							if (entry.startsWith("#"))
								ids.addAll(idsOf(new ResourceLocation(entry.substring(1)), visiting));
							else
								ids.add(new ResourceLocation(entry));
						}
					}
				}
			}
		} catch (IOException | RuntimeException e) {
			throw new IllegalStateException("Cannot read block tag " + tag + " from " + path, e);
		}
		Set<ResourceLocation> result = Collections.unmodifiableSet(ids);
		// Cached for good; Minecraft rebuilds tags on each data pack reload.
		IDS.put(tag, result);
		return result;
	}

	/** A tag holding the registered blocks among its ids. */
	private static final class BlockTag implements ITag<Block> {
		private final Set<ResourceLocation> ids;

		BlockTag(Set<ResourceLocation> ids) {
			this.ids = ids;
		}

		@Override
		public boolean func_230235_a_(Block block) {
			if (block == null || block.getRegistryName() == null || !ids.contains(block.getRegistryName()))
				return false;
			return ForgeRegistries.BLOCKS.getValue(block.getRegistryName()) == block;
		}
	}
}
