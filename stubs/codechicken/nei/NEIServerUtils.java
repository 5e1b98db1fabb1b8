// Stand-in for NotEnoughItems' NEIServerUtils, the stack helpers NEI pages use (host not served by any registry).
package codechicken.nei;

import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class NEIServerUtils {
	public static final int WILDCARD = 32767;

	/** Same item and damage; the wildcard damage 32767 on either side matches any damage. */
	public static boolean areStacksSameTypeCrafting(ItemStack a, ItemStack b) {
		if (a == null || b == null || a.func_77973_b() != b.func_77973_b()) return false;
		int da = a.func_77960_j(), db = b.func_77960_j();
		return da == db || da == WILDCARD || db == WILDCARD;
	}

	/** The stacks named by a recipe object: an ItemStack, ItemStack[], List of them, ore name, Item or Block. */
	public static ItemStack[] extractRecipeItems(Object o) {
		if (o instanceof ItemStack) return new ItemStack[] {((ItemStack) o).func_77946_l()};
		if (o instanceof ItemStack[]) {
			ItemStack[] in = (ItemStack[]) o, out = new ItemStack[in.length];
			for (int i = 0; i < in.length; i++) out[i] = in[i].func_77946_l();
			return out;
		}
		if (o instanceof String) o = OreDictionary.getOres((String) o);
		if (o instanceof List) return extractRecipeItems(((List<?>) o).toArray(new ItemStack[0]));
		if (o instanceof Item) return new ItemStack[] {new ItemStack((Item) o, 1, WILDCARD)};
		if (o instanceof Block) return new ItemStack[] {new ItemStack((Block) o, 1, WILDCARD)};
		throw new IllegalArgumentException("Not a recipe item: " + o);
	}
}
