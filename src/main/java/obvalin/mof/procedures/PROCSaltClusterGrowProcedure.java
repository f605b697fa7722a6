/*
 * Advances an alum salt cluster block one or more growth stages at a single position, with two
 * separate chains: small to medium to large to full, and the same chain for the Inv variants.
 * After reading x, y, z and world from the dependency map, it runs six independent 50% rolls in
 * fixed order. Each roll re-reads the block currently at the position, so a block upgraded by one
 * step can be upgraded again by a later step in the same call. Every upgrade builds the new
 * block's default state and copies over any old property values the new block also accepts before
 * writing it back.
 */
package obvalin.mof.procedures;

import obvalin.mof.MofMod;
import obvalin.mof.block.AlumSaltClusterBlock;
import obvalin.mof.block.AlumSaltClusterInvBlock;
import obvalin.mof.block.AlumSaltClusterLargeBlock;
import obvalin.mof.block.AlumSaltClusterLargeInvBlock;
import obvalin.mof.block.AlumSaltClusterMediumBlock;
import obvalin.mof.block.AlumSaltClusterMediumInvBlock;
import obvalin.mof.block.AlumSaltClusterSmallBlock;
import obvalin.mof.block.AlumSaltClusterSmallInvBlock;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class PROCSaltClusterGrowProcedure
{
    /**
     * Returns without touching the world if x, y, z or world is null. A warning is logged only
     * when the key is absent, not when it maps to null.
     */
    public static void executeProcedure(final Map<String, Object> dependencies) {
        if (dependencies.get((Object)"x") == null) {
            if (!dependencies.containsKey((Object)"x")) {
                MofMod.LOGGER.warn("Failed to load dependency x for procedure PROCSaltClusterGrow!");
            }
            return;
        }
        if (dependencies.get((Object)"y") == null) {
            if (!dependencies.containsKey((Object)"y")) {
                MofMod.LOGGER.warn("Failed to load dependency y for procedure PROCSaltClusterGrow!");
            }
            return;
        }
        if (dependencies.get((Object)"z") == null) {
            if (!dependencies.containsKey((Object)"z")) {
                MofMod.LOGGER.warn("Failed to load dependency z for procedure PROCSaltClusterGrow!");
            }
            return;
        }
        if (dependencies.get((Object)"world") == null) {
            if (!dependencies.containsKey((Object)"world")) {
                MofMod.LOGGER.warn("Failed to load dependency world for procedure PROCSaltClusterGrow!");
            }
            return;
        }
        // Coordinates must be Integer or Double; they are later truncated with (int) to form the
        // one position that every step reads and writes.
        final double x = (dependencies.get((Object)"x") instanceof Integer) ? ((int)dependencies.get((Object)"x")) : ((double)dependencies.get((Object)"x"));
        final double y = (dependencies.get((Object)"y") instanceof Integer) ? ((int)dependencies.get((Object)"y")) : ((double)dependencies.get((Object)"y"));
        final double z = (dependencies.get((Object)"z") instanceof Integer) ? ((int)dependencies.get((Object)"z")) : ((double)dependencies.get((Object)"z"));
        final IWorld world = (IWorld)dependencies.get((Object)"world");
        // each stage grows into the next one, carrying over matching properties of the old state
        if (Math.random() < 0.5) {
            // Only the exact small block upgrades here; any other block at the position skips this
            // step and leaves its state untouched.
            if (world.func_180495_p(new BlockPos((int)x, (int)y, (int)z)).func_177230_c() == AlumSaltClusterSmallBlock.block) {
                final BlockPos _pos = new BlockPos((int)x, (int)y, (int)z);
                // The upgrade starts from the target block's default state, so a property the old
                // state lacks keeps its default value.
                BlockState _bs = AlumSaltClusterMediumBlock.block.func_176223_P();
                final BlockState _bso = world.func_180495_p(_pos);
                // Copies properties by name: each property of the old state is looked up in the
                // new block's state container under the same name.
                for (final Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
                    final Property<?> _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
                    // Only properties that the new block also defines are carried over. A name
                    // with no match returns null and is skipped.
                    if (_property != null && _bs.func_177229_b(_property) != null) {
                        // If the old value cannot be applied to the new property, the exception is
                        // swallowed and the default value for that property stays in place, so the
                        // upgrade still happens.
                        try {
                            _bs = (BlockState)_bs.func_206870_a((Property)_property, (Comparable)entry.getValue());
                        }
                        catch (Exception ex) {}
                    }
                }
                // Writes the new state with flag value 3, the usual combination that causes a
                // block update and also sends the change to clients.
                world.func_180501_a(_pos, _bs, 3);
            }
        }
        // This test sees the state written by the step above, which is why the order small,
        // medium, large matters for the cascade.
        if (Math.random() < 0.5) {
            if (world.func_180495_p(new BlockPos((int)x, (int)y, (int)z)).func_177230_c() == AlumSaltClusterMediumBlock.block) {
                final BlockPos _pos = new BlockPos((int)x, (int)y, (int)z);
                BlockState _bs = AlumSaltClusterLargeBlock.block.func_176223_P();
                final BlockState _bso = world.func_180495_p(_pos);
                for (final Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
                    final Property<?> _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
                    if (_property != null && _bs.func_177229_b(_property) != null) {
                        try {
                            _bs = (BlockState)_bs.func_206870_a((Property)_property, (Comparable)entry.getValue());
                        }
                        catch (Exception ex2) {}
                    }
                }
                world.func_180501_a(_pos, _bs, 3);
            }
        }
        // The last step of the plain chain turns a large cluster into the full cluster block. No
        // step here upgrades the full block further, so it is the end of the chain.
        if (Math.random() < 0.5) {
            if (world.func_180495_p(new BlockPos((int)x, (int)y, (int)z)).func_177230_c() == AlumSaltClusterLargeBlock.block) {
                final BlockPos _pos = new BlockPos((int)x, (int)y, (int)z);
                BlockState _bs = AlumSaltClusterBlock.block.func_176223_P();
                final BlockState _bso = world.func_180495_p(_pos);
                for (final Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
                    final Property<?> _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
                    if (_property != null && _bs.func_177229_b(_property) != null) {
                        try {
                            _bs = (BlockState)_bs.func_206870_a((Property)_property, (Comparable)entry.getValue());
                        }
                        catch (Exception ex3) {}
                    }
                }
                world.func_180501_a(_pos, _bs, 3);
            }
        }
        // The Inv chain mirrors the plain one with its own blocks. Since a position holds only one
        // block, at most one of the two chains can act in a single call.
        if (Math.random() < 0.5) {
            if (world.func_180495_p(new BlockPos((int)x, (int)y, (int)z)).func_177230_c() == AlumSaltClusterSmallInvBlock.block) {
                final BlockPos _pos = new BlockPos((int)x, (int)y, (int)z);
                BlockState _bs = AlumSaltClusterMediumInvBlock.block.func_176223_P();
                final BlockState _bso = world.func_180495_p(_pos);
                for (final Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
                    final Property<?> _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
                    if (_property != null && _bs.func_177229_b(_property) != null) {
                        try {
                            _bs = (BlockState)_bs.func_206870_a((Property)_property, (Comparable)entry.getValue());
                        }
                        catch (Exception ex4) {}
                    }
                }
                world.func_180501_a(_pos, _bs, 3);
            }
        }
        if (Math.random() < 0.5) {
            if (world.func_180495_p(new BlockPos((int)x, (int)y, (int)z)).func_177230_c() == AlumSaltClusterMediumInvBlock.block) {
                final BlockPos _pos = new BlockPos((int)x, (int)y, (int)z);
                BlockState _bs = AlumSaltClusterLargeInvBlock.block.func_176223_P();
                final BlockState _bso = world.func_180495_p(_pos);
                for (final Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
                    final Property<?> _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
                    if (_property != null && _bs.func_177229_b(_property) != null) {
                        try {
                            _bs = (BlockState)_bs.func_206870_a((Property)_property, (Comparable)entry.getValue());
                        }
                        catch (Exception ex5) {}
                    }
                }
                world.func_180501_a(_pos, _bs, 3);
            }
        }
        // The final Inv step folds the roll and the block test into one condition; the behaviour
        // matches the nested form used in the earlier steps.
        if (Math.random() < 0.5 && world.func_180495_p(new BlockPos((int)x, (int)y, (int)z)).func_177230_c() == AlumSaltClusterLargeInvBlock.block) {
            final BlockPos _pos = new BlockPos((int)x, (int)y, (int)z);
            BlockState _bs = AlumSaltClusterInvBlock.block.func_176223_P();
            final BlockState _bso = world.func_180495_p(_pos);
            for (final Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
                final Property<?> _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
                if (_property != null && _bs.func_177229_b(_property) != null) {
                    try {
                        _bs = (BlockState)_bs.func_206870_a((Property)_property, (Comparable)entry.getValue());
                    }
                    catch (Exception ex6) {}
                }
            }
            // The full Inv cluster has no further stage, so the cascade ends here.
            world.func_180501_a(_pos, _bs, 3);
        }
    }
}
