/*
 * Declares a boolean game rule named enableBiomeDamage in the PLAYER category with a default of
 * true, and creates its rule type by reflectively invoking a static factory on
 * GameRules.BooleanValue.
 */
package obvalin.mof.world;

import obvalin.mof.MofModElements;

import java.lang.reflect.Method;

import net.minecraft.world.GameRules;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

@MofModElements.ModElement.Tag
public class EnableBiomeDamageGameRule extends MofModElements.ModElement {
	public static final GameRules.RuleKey<GameRules.BooleanValue> gamerule = GameRules.func_234903_a_("enableBiomeDamage", GameRules.Category.PLAYER,
			create(true));

	public EnableBiomeDamageGameRule(MofModElements instance) {
		super(instance, 1770);
	}

	public static GameRules.RuleType<GameRules.BooleanValue> create(boolean defaultValue) {
		try {
			Method createGameruleMethod = ObfuscationReflectionHelper.findMethod(GameRules.BooleanValue.class, "func_223568_b",
					new Class[] { boolean.class });
			createGameruleMethod.setAccessible(true);
			// The null receiver works because the looked-up method is static; any failure is
			// caught below, which prints the trace and returns null.
			return (GameRules.RuleType<GameRules.BooleanValue>) createGameruleMethod.invoke(null, defaultValue);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
