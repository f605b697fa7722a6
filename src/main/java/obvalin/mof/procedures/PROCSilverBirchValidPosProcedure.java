/*
 * Tests whether a position suits placement by examining one vertical column at offset +2 on x and
 * +2 on z. The four dependencies x, y, z and world are pulled from the map, with an early false if
 * any is missing. The final expression requires the block three below y to carry the
 * mof:sapling_growable_blocks tag, and requires that none of the eight blocks from y-7 up to y
 * carries the mof:water tag.
 */
package obvalin.mof.procedures;

import obvalin.mof.MofMod;

import java.util.Locale;
import java.util.Map;

import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class PROCSilverBirchValidPosProcedure
{
    /**
     * Any absent or null dependency returns false before any world access. Only an absent key
     * produces a log warning; a key explicitly mapped to null returns false quietly.
     */
    public static boolean executeProcedure(final Map<String, Object> dependencies) {
        if (dependencies.get((Object)"x") == null) {
            if (!dependencies.containsKey((Object)"x")) {
                MofMod.LOGGER.warn("Failed to load dependency x for procedure PROCSilverBirchValidPos!");
            }
            return false;
        }
        if (dependencies.get((Object)"y") == null) {
            if (!dependencies.containsKey((Object)"y")) {
                MofMod.LOGGER.warn("Failed to load dependency y for procedure PROCSilverBirchValidPos!");
            }
            return false;
        }
        if (dependencies.get((Object)"z") == null) {
            if (!dependencies.containsKey((Object)"z")) {
                MofMod.LOGGER.warn("Failed to load dependency z for procedure PROCSilverBirchValidPos!");
            }
            return false;
        }
        if (dependencies.get((Object)"world") == null) {
            if (!dependencies.containsKey((Object)"world")) {
                MofMod.LOGGER.warn("Failed to load dependency world for procedure PROCSilverBirchValidPos!");
            }
            return false;
        }
        // Each coordinate is accepted as Integer, else unboxed as Double; any other boxed type
        // would fail the cast.
        final double x = (dependencies.get((Object)"x") instanceof Integer) ? ((int)dependencies.get((Object)"x")) : ((double)dependencies.get((Object)"x"));
        final double y = (dependencies.get((Object)"y") instanceof Integer) ? ((int)dependencies.get((Object)"y")) : ((double)dependencies.get((Object)"y"));
        // Positions are formed by adding the offset in double and truncating toward zero with
        // (int). With x=10, y=64, z=-5 the ground check reads (12, 61, -3), and the water column
        // runs from y 57 to 64 at x 12, z -3.
        final double z = (dependencies.get((Object)"z") instanceof Integer) ? ((int)dependencies.get((Object)"z")) : ((double)dependencies.get((Object)"z"));
        // The expression below short-circuits: if the ground block is not growable, no water
        // checks run. The y-3 block appears in both the ground test and the water test, so the
        // ground block itself must not be tagged water.
        final IWorld world = (IWorld)dependencies.get((Object)"world");
        // growable ground below the trunk and no water anywhere in the column above it
        return BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:sapling_growable_blocks".toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int)(x + 2.0), (int)(y - 3.0), (int)(z + 2.0))).func_177230_c()) && !BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:water".toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int)(x + 2.0), (int)(y - 7.0), (int)(z + 2.0))).func_177230_c()) && !BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:water".toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int)(x + 2.0), (int)(y - 6.0), (int)(z + 2.0))).func_177230_c()) && !BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:water".toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int)(x + 2.0), (int)(y - 5.0), (int)(z + 2.0))).func_177230_c()) && !BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:water".toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int)(x + 2.0), (int)(y - 4.0), (int)(z + 2.0))).func_177230_c()) && !BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:water".toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int)(x + 2.0), (int)(y - 3.0), (int)(z + 2.0))).func_177230_c()) && !BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:water".toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int)(x + 2.0), (int)(y - 2.0), (int)(z + 2.0))).func_177230_c()) && !BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:water".toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int)(x + 2.0), (int)(y - 1.0), (int)(z + 2.0))).func_177230_c()) && !BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mof:water".toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int)(x + 2.0), (int)y, (int)(z + 2.0))).func_177230_c());
    }
}
