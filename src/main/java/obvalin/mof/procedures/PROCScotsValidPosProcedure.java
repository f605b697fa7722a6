/*
 * Checks whether a tree-like structure may be placed at a given origin by inspecting a single
 * column of blocks at offset +3 on x and +3 on z. It reads x, y, z and world from the dependency
 * map and returns false before any world reads if one is missing. The final expression is true
 * only when the block one below y has the mof:sapling_growable_blocks tag and no block from y-7
 * through y has the mof:water tag.
 */
package obvalin.mof.procedures;

import obvalin.mof.MofMod;

import java.util.Locale;
import java.util.Map;

import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class PROCScotsValidPosProcedure
{
    /**
     * Missing or null dependencies yield false. The warning fires only when the key is absent from
     * the map; a key holding null returns false without logging.
     */
    public static boolean executeProcedure(final Map<String, Object> dependencies) {
        if (dependencies.get((Object)"x") == null) {
            if (!dependencies.containsKey((Object)"x")) {
                MofMod.LOGGER.warn("Failed to load dependency x for procedure PROCScotsValidPos!");
            }
            return false;
        }
        if (dependencies.get((Object)"y") == null) {
            if (!dependencies.containsKey((Object)"y")) {
                MofMod.LOGGER.warn("Failed to load dependency y for procedure PROCScotsValidPos!");
            }
            return false;
        }
        if (dependencies.get((Object)"z") == null) {
            if (!dependencies.containsKey((Object)"z")) {
                MofMod.LOGGER.warn("Failed to load dependency z for procedure PROCScotsValidPos!");
            }
            return false;
        }
        if (dependencies.get((Object)"world") == null) {
            if (!dependencies.containsKey((Object)"world")) {
                MofMod.LOGGER.warn("Failed to load dependency world for procedure PROCScotsValidPos!");
            }
            return false;
        }
        // Integer values are widened to double, and anything else is unboxed as Double, so the map
        // must supply Integer or Double for each coordinate.
        final double x = (dependencies.get((Object)"x") instanceof Integer) ? ((int)dependencies.get((Object)"x")) : ((double)dependencies.get((Object)"x"));
        final double y = (dependencies.get((Object)"y") instanceof Integer) ? ((int)dependencies.get((Object)"y")) : ((double)dependencies.get((Object)"y"));
        // Offsets are added in double before the int cast, and the cast truncates toward zero. For
        // x=10, y=64, z=-5 the ground block sits at (13, 63, -2), and the water checks cover y 57
        // to 64 in that column.
        final double z = (dependencies.get((Object)"z") instanceof Integer) ? ((int)dependencies.get((Object)"z")) : ((double)dependencies.get((Object)"z"));
        // The chain below is evaluated left to right and stops at the first failing term: the
        // ground tag first, then water from the lowest block upward. The y-1 block is checked by
        // both the growable test and the water test, so it must pass both.
        final IWorld world = (IWorld)dependencies.get((Object)"world");
        // growable ground below the trunk and no water anywhere in the column above it
        return BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:sapling_growable_blocks".toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int)(x + 3.0), (int)(y - 1.0), (int)(z + 3.0))).func_177230_c()) && !BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:water".toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int)(x + 3.0), (int)(y - 7.0), (int)(z + 3.0))).func_177230_c()) && !BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:water".toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int)(x + 3.0), (int)(y - 6.0), (int)(z + 3.0))).func_177230_c()) && !BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:water".toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int)(x + 3.0), (int)(y - 5.0), (int)(z + 3.0))).func_177230_c()) && !BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:water".toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int)(x + 3.0), (int)(y - 4.0), (int)(z + 3.0))).func_177230_c()) && !BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:water".toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int)(x + 3.0), (int)(y - 3.0), (int)(z + 3.0))).func_177230_c()) && !BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:water".toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int)(x + 3.0), (int)(y - 2.0), (int)(z + 3.0))).func_177230_c()) && !BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:water".toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int)(x + 3.0), (int)(y - 1.0), (int)(z + 3.0))).func_177230_c()) && !BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:water".toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int)(x + 3.0), (int)y, (int)(z + 3.0))).func_177230_c());
    }
}
