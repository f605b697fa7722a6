/*
 * Decides whether a structure may be placed at a given origin by reading one vertical column of
 * blocks offset by +2 on both x and z. It reads x, y, z and world from the dependency map and
 * returns false early if any of them is missing. It then evaluates one short-circuited boolean
 * chain over that column. The result is true only when the block four below y carries the
 * mof:sand_growable_blocks tag and none of the eight blocks from y-7 up to y carries the mof:water
 * tag.
 */
package obvalin.mof.procedures;

import obvalin.mof.MofMod;

import java.util.Locale;
import java.util.Map;

import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class PROCSaguaroTreeProcedure
{
    /**
     * Returns false when a dependency is absent or null. The warning is logged only when the key
     * is missing entirely, so a key present but mapped to null fails silently with no log line.
     */
    public static boolean executeProcedure(final Map<String, Object> dependencies) {
        if (dependencies.get((Object)"x") == null) {
            if (!dependencies.containsKey((Object)"x")) {
                MofMod.LOGGER.warn("Failed to load dependency x for procedure PROCSaguaroTree!");
            }
            return false;
        }
        if (dependencies.get((Object)"y") == null) {
            if (!dependencies.containsKey((Object)"y")) {
                MofMod.LOGGER.warn("Failed to load dependency y for procedure PROCSaguaroTree!");
            }
            return false;
        }
        if (dependencies.get((Object)"z") == null) {
            if (!dependencies.containsKey((Object)"z")) {
                MofMod.LOGGER.warn("Failed to load dependency z for procedure PROCSaguaroTree!");
            }
            return false;
        }
        if (dependencies.get((Object)"world") == null) {
            if (!dependencies.containsKey((Object)"world")) {
                MofMod.LOGGER.warn("Failed to load dependency world for procedure PROCSaguaroTree!");
            }
            return false;
        }
        // A coordinate is taken as an Integer if it is one, and otherwise unboxed as a Double, so
        // callers must pass one of those two types. Ints are widened to double so the offsets
        // below work on a single type.
        final double x = (dependencies.get((Object)"x") instanceof Integer) ? ((int)dependencies.get((Object)"x")) : ((double)dependencies.get((Object)"x"));
        final double y = (dependencies.get((Object)"y") instanceof Integer) ? ((int)dependencies.get((Object)"y")) : ((double)dependencies.get((Object)"y"));
        // Each BlockPos below adds its offset in double and then casts to int, which truncates
        // toward zero. For x=10, y=64, z=-5 the ground block is (12, 60, -3), and the water column
        // spans y 57 to 64 at that x and z.
        final double z = (dependencies.get((Object)"z") instanceof Integer) ? ((int)dependencies.get((Object)"z")) : ((double)dependencies.get((Object)"z"));
        // The chain below stops at the first false term: the ground tag is tested first, then
        // water from y-7 upward, so later blocks are not read once one fails. The block at y-4 is
        // tested against both tags, so the ground block must be growable and must also not be
        // tagged water.
        final IWorld world = (IWorld)dependencies.get((Object)"world");
        // growable ground below the trunk and no water anywhere in the column above it
        return BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:sand_growable_blocks".toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int)(x + 2.0), (int)(y - 4.0), (int)(z + 2.0))).func_177230_c()) && !BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:water".toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int)(x + 2.0), (int)(y - 7.0), (int)(z + 2.0))).func_177230_c()) && !BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:water".toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int)(x + 2.0), (int)(y - 6.0), (int)(z + 2.0))).func_177230_c()) && !BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:water".toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int)(x + 2.0), (int)(y - 5.0), (int)(z + 2.0))).func_177230_c()) && !BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:water".toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int)(x + 2.0), (int)(y - 4.0), (int)(z + 2.0))).func_177230_c()) && !BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:water".toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int)(x + 2.0), (int)(y - 3.0), (int)(z + 2.0))).func_177230_c()) && !BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:water".toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int)(x + 2.0), (int)(y - 2.0), (int)(z + 2.0))).func_177230_c()) && !BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:water".toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int)(x + 2.0), (int)(y - 1.0), (int)(z + 2.0))).func_177230_c()) && !BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:water".toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int)(x + 2.0), (int)y, (int)(z + 2.0))).func_177230_c());
    }
}
