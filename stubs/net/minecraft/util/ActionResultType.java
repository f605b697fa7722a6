// Stand-in for Minecraft 1.16.5's net.minecraft.util.ActionResultType: the outcome of an interaction.
package net.minecraft.util;

public enum ActionResultType {
	SUCCESS,
	CONSUME,
	PASS,
	FAIL;

	/** sidedSuccess: SUCCESS on the logical client, CONSUME on the server. */
	public static ActionResultType func_233537_a_(boolean isRemote) {
		return isRemote ? SUCCESS : CONSUME;
	}
}
