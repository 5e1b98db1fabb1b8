// Stand-in for IndustrialCraft 2's UuIndex (host not served by any registry): UU-matter values in buckets, as registered by the content.
package ic2.core.uu;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class UuIndex {
	public static final UuIndex instance = new UuIndex();
	private final Map<Item, Map<Integer, Double>> values = new HashMap<Item, Map<Integer, Double>>();

	/**
	 * Values come only from calls to this method in this stub. IC2's index also works out values
	 * by following recipes from its base assignments.
	 */
	public void add(ItemStack stack, double value) {
		Map<Integer, Double> byMeta = values.get(stack.func_77973_b());
		if (byMeta == null) values.put(stack.func_77973_b(), byMeta = new HashMap<Integer, Double>());
		byMeta.put(stack.func_77960_j(), value);
	}

	public double getInBuckets(ItemStack stack) {
		Map<Integer, Double> byMeta = stack == null ? null : values.get(stack.func_77973_b());
		if (byMeta == null) return Double.POSITIVE_INFINITY;
		Double v = byMeta.get(stack.func_77960_j());
		if (v == null) v = byMeta.get(OreDictionary.WILDCARD_VALUE);
		return v == null ? Double.POSITIVE_INFINITY : v;
	}
}
