// Stand-in for IndustrialCraft 2's StackUtil (host not served by any registry).
package ic2.core.util;

import net.minecraft.item.ItemStack;

public final class StackUtil {
	public static boolean isStackEqual(ItemStack a, ItemStack b) {
		if (a == null || b == null) return a == b;
		return a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j();
	}

	public static boolean isStackEqualStrict(ItemStack a, ItemStack b) {
		if (a == null || b == null) return a == b;
		return isStackEqual(a, b) && ItemStack.func_77989_b(copyWithSize(a, 1), copyWithSize(b, 1));
	}

	public static ItemStack copyWithSize(ItemStack stack, int size) {
		ItemStack ret = stack.func_77946_l();
		ret.field_77994_a = size;
		return ret;
	}
}
