// Stand-in for IndustrialCraft 2's IC2Items (host not served by any registry).
package ic2.api.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public final class IC2Items {
	private static final Map<String, ItemStack> items = new HashMap<String, ItemStack>();

	public static ItemStack getItem(String name) {
		ItemStack ret = items.get(name);
		return ret == null ? null : ret.func_77946_l();
	}

	public static void register(String name, ItemStack stack) {
		items.put(name, stack);
	}
}
