// Stand-in for IndustrialCraft 2's SlotInvSlot (host not served by any registry): a container slot reading and writing through an InvSlot.
package ic2.core.slot;

import ic2.core.block.invslot.InvSlot;
import ic2.core.util.StackUtil;

import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotInvSlot extends Slot {
	public final InvSlot invSlot;
	public final int index;

	public SlotInvSlot(InvSlot invSlot, int index, int x, int y) {
		super(invSlot.base, invSlot.base.getBaseIndex(invSlot) + index, x, y);
		this.invSlot = invSlot;
		this.index = index;
	}

	public boolean func_75214_a(ItemStack stack) {
		return invSlot.accepts(stack);
	}

	public ItemStack func_75211_c() {
		return invSlot.get(index);
	}

	public boolean func_75216_d() {
		return invSlot.get(index) != null;
	}

	public void func_75215_d(ItemStack stack) {
		invSlot.put(index, stack);
		invSlot.base.func_70296_d();
	}

	public ItemStack func_75209_a(int amount) {
		ItemStack stack = invSlot.get(index);
		if (stack == null || amount <= 0) return null;
		if (amount >= stack.field_77994_a) {
			func_75215_d(null);
			return stack;
		}
		stack.field_77994_a -= amount;
		invSlot.base.func_70296_d();
		return StackUtil.copyWithSize(stack, amount);
	}

	public int func_75219_a() {
		return invSlot.getStackSizeLimit();
	}
}
