// Stand-in for Minecraft 1.16.5's net.minecraft.item.crafting.Ingredient: matches stacks of some items.
package net.minecraft.item.crafting;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;

public final class Ingredient implements Predicate<ItemStack> {
	private final List<Item> items;

	private Ingredient(List<Item> items) {
		this.items = items;
	}

	/** fromItems */
	public static Ingredient func_199804_a(IItemProvider... providers) {
		List<Item> items = new ArrayList<>();
		for (IItemProvider provider : providers) {
			Item item = provider == null ? null : provider.func_199767_j();
			if (item != null)
				items.add(item);
		}
		return new Ingredient(ImmutableList.copyOf(items));
	}

	@Override
	public boolean test(ItemStack stack) {
		// An ingredient of no items matches no stack here, while the real Ingredient then matches
		// empty stacks.
		return stack != null && items.contains(stack.func_77973_b());
	}
}
