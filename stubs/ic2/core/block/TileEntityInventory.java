// Stand-in for IndustrialCraft 2's TileEntityInventory (host not served by any registry): the inventory is the InvSlots in registration order.
package ic2.core.block;

import ic2.core.block.invslot.InvSlot;
import ic2.core.util.StackUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public abstract class TileEntityInventory extends TileEntityBlock implements ISidedInventory {
	public final List<InvSlot> invSlots = new ArrayList<InvSlot>();

	public void addInvSlot(InvSlot invSlot) {
		invSlots.add(invSlot);
	}

	public int getBaseIndex(InvSlot invSlot) {
		int index = 0;
		for (InvSlot slot : invSlots) {
			if (slot == invSlot) return index;
			index += slot.size();
		}
		return -1;
	}

	private InvSlot slotAt(int[] index) {
		if (index[0] < 0) return null;
		for (InvSlot slot : invSlots) {
			if (index[0] < slot.size()) return slot;
			index[0] -= slot.size();
		}
		return null;
	}

	public int func_70302_i_() {
		int size = 0;
		for (InvSlot slot : invSlots) size += slot.size();
		return size;
	}

	public ItemStack func_70301_a(int index) {
		int[] i = {index};
		InvSlot slot = slotAt(i);
		return slot == null ? null : slot.get(i[0]);
	}

	public ItemStack func_70298_a(int index, int amount) {
		int[] i = {index};
		InvSlot slot = slotAt(i);
		ItemStack stack = slot == null ? null : slot.get(i[0]);
		if (stack == null || amount <= 0) return null;
		if (amount >= stack.field_77994_a) {
			slot.put(i[0], null);
			return stack;
		}
		stack.field_77994_a -= amount;
		return StackUtil.copyWithSize(stack, amount);
	}

	public ItemStack func_70304_b(int index) {
		ItemStack ret = func_70301_a(index);
		if (ret != null) func_70299_a(index, null);
		return ret;
	}

	public void func_70299_a(int index, ItemStack stack) {
		int[] i = {index};
		InvSlot slot = slotAt(i);
		if (slot != null) slot.put(i[0], stack);
	}

	public String func_145825_b() {
		return "";
	}

	public boolean func_145818_k_() {
		return false;
	}

	public int func_70297_j_() {
		return 64;
	}

	public boolean func_70300_a(EntityPlayer player) {
		// The player argument is ignored, so unlike the real IndustrialCraft 2 inventory no
		// distance check is made; only whether this tile still stands at its position matters.
		return field_145850_b == null || field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) == this;
	}

	public void func_70295_k_() {
	}

	public void func_70305_f() {
	}

	public boolean func_94041_b(int index, ItemStack stack) {
		int[] i = {index};
		InvSlot slot = slotAt(i);
		return slot != null && slot.canInput() && slot.accepts(stack);
	}

	public int[] func_94128_d(int side) {
		List<Integer> list = new ArrayList<Integer>();
		int base = 0;
		for (InvSlot slot : invSlots) {
			if (slot.canInput() || slot.canOutput()) for (int i = 0; i < slot.size(); i++) list.add(base + i);
			base += slot.size();
		}
		int[] ret = new int[list.size()];
		for (int i = 0; i < ret.length; i++) ret[i] = list.get(i);
		return ret;
	}

	public boolean func_102007_a(int index, ItemStack stack, int side) {
		return func_94041_b(index, stack);
	}

	public boolean func_102008_b(int index, ItemStack stack, int side) {
		int[] i = {index};
		InvSlot slot = slotAt(i);
		return slot != null && slot.canOutput();
	}

	private String nbtKey(InvSlot invSlot) {
		int same = 0;
		for (InvSlot slot : invSlots) {
			if (slot == invSlot) break;
			if (slot.name.equals(invSlot.name)) same++;
		}
		return same == 0 ? invSlot.name : invSlot.name + "#" + same;
	}

	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		NBTTagCompound slots = nbt.func_74775_l("InvSlots");
		for (InvSlot slot : invSlots) slot.readFromNbt(slots.func_74775_l(nbtKey(slot)));
	}

	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		NBTTagCompound slots = new NBTTagCompound();
		for (InvSlot slot : invSlots) {
			NBTTagCompound tag = new NBTTagCompound();
			slot.writeToNbt(tag);
			slots.func_74782_a(nbtKey(slot), tag);
		}
		nbt.func_74782_a("InvSlots", slots);
	}
}
