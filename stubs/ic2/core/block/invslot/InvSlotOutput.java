// Stand-in for IndustrialCraft 2's InvSlotOutput (host not served by any registry).
package ic2.core.block.invslot;

import ic2.core.block.TileEntityInventory;
import ic2.core.util.StackUtil;

import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

public class InvSlotOutput extends InvSlot {
	public InvSlotOutput(TileEntityInventory base, String name, int oldStartIndex, int count) {
		super(base, name, oldStartIndex, Access.O, count);
	}

	public boolean accepts(ItemStack stack) {
		return false;
	}

	public boolean canAdd(ItemStack stack) {
		return add(Collections.singletonList(stack), true) == 0;
	}

	public boolean canAdd(List<ItemStack> stacks) {
		return add(stacks, true) == 0;
	}

	public int add(ItemStack stack) {
		return add(Collections.singletonList(stack), false);
	}

	public int add(List<ItemStack> stacks) {
		return add(stacks, false);
	}

	// Merges into equal stacks first, then fills empty places; returns the number of items that did not fit.
	private int add(List<ItemStack> stacks, boolean simulate) {
		ItemStack[] work = new ItemStack[size()];
		for (int i = 0; i < work.length; i++) work[i] = get(i) == null ? null : get(i).func_77946_l();
		int left = 0;
		for (ItemStack stack : stacks) {
			if (stack == null) continue;
			int amount = stack.field_77994_a;
			int limit = Math.min(getStackSizeLimit(), stack.func_77976_d());
			for (int pass = 0; pass < 2 && amount > 0; pass++) {
				for (int i = 0; i < work.length && amount > 0; i++) {
					int n = 0;
					if (pass == 0 && work[i] != null && StackUtil.isStackEqualStrict(work[i], stack)) {
						n = Math.min(limit - work[i].field_77994_a, amount);
						if (n > 0) work[i].field_77994_a += n;
					} else if (pass == 1 && work[i] == null) {
						n = Math.min(limit, amount);
						work[i] = StackUtil.copyWithSize(stack, n);
					}
					if (n > 0) amount -= n;
				}
			}
			left += amount;
		}
		if (!simulate) for (int i = 0; i < work.length; i++) put(i, work[i]);
		return left;
	}
}
