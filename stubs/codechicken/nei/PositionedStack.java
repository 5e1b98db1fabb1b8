// Stand-in for NotEnoughItems' PositionedStack: one or more stack permutations drawn at a place (host not served by any registry).
package codechicken.nei;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class PositionedStack {
	public int relx, rely;
	public ItemStack[] items;
	public ItemStack item;

	/**
	 * genPerms is ignored in this stub; NEI expands wildcard-damage stacks into their sub-items
	 * there, which stay single here.
	 */
	public PositionedStack(Object object, int x, int y, boolean genPerms) {
		items = NEIServerUtils.extractRecipeItems(object);
		relx = x;
		rely = y;
		if (items.length > 0) setPermutationToRender(0);
	}

	public PositionedStack(Object object, int x, int y) {
		this(object, x, y, true);
	}

	public void setPermutationToRender(int index) {
		item = items[index].func_77946_l();
		if (item.func_77960_j() == NEIServerUtils.WILDCARD) item.func_77964_b(0);
	}

	public boolean contains(ItemStack ingredient) {
		for (ItemStack s : items) if (NEIServerUtils.areStacksSameTypeCrafting(s, ingredient)) return true;
		return false;
	}

	public boolean contains(Item ingredient) {
		for (ItemStack s : items) if (s.func_77973_b() == ingredient) return true;
		return false;
	}

	public PositionedStack copy() {
		return new PositionedStack(items, relx, rely);
	}
}
