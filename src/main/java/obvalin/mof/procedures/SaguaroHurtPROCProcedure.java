package obvalin.mof.procedures;

import obvalin.mof.MofMod;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;

/**
 * Hurts the entity touching a saguaro like a cactus does: one point of cactus damage, which the
 * sprouts that ignore cactus damage also ignore here.
 */
public class SaguaroHurtPROCProcedure {
	/**
	 * Only the entity is required. An absent key is logged; a null value is skipped without a log.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MofMod.LOGGER.warn("Failed to load dependency entity for procedure SaguaroHurtPROC!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The entity's own damage handling decides whether this point lands.
		entity.func_70097_a(DamageSource.field_76367_g, 1);
	}
}
