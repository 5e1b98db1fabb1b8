// Stand-in for IndustrialCraft 2's InvSlot (host not served by any registry): a named group of stacks in a TileEntityInventory.
package ic2.core.block.invslot;

import ic2.core.block.TileEntityInventory;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class InvSlot {
	public final TileEntityInventory base;
	public final String name;
	public final int oldStartIndex;
	public final Access access;
	public final InvSide preferredSide;
	private final ItemStack[] contents;
	private ItemStack[] backup;

	public InvSlot(TileEntityInventory base, String name, int oldStartIndex, Access access, int count) {
		this(base, name, oldStartIndex, access, count, InvSide.ANY);
	}

	public InvSlot(TileEntityInventory base, String name, int oldStartIndex, Access access, int count, InvSide preferredSide) {
		this.base = base;
		this.name = name;
		this.oldStartIndex = oldStartIndex;
		this.access = access;
		this.preferredSide = preferredSide;
		this.contents = new ItemStack[count];
		base.addInvSlot(this);
	}

	public int size() {
		return contents.length;
	}

	public ItemStack get() {
		return get(0);
	}

	public ItemStack get(int index) {
		return contents[index];
	}

	public void put(ItemStack stack) {
		put(0, stack);
	}

	public void put(int index, ItemStack stack) {
		contents[index] = stack != null && stack.field_77994_a <= 0 ? null : stack;
		onChanged();
	}

	public boolean isEmpty() {
		for (ItemStack stack : contents) if (stack != null) return false;
		return true;
	}

	public void clear() {
		for (int i = 0; i < contents.length; i++) contents[i] = null;
		onChanged();
	}

	public boolean accepts(ItemStack stack) {
		return true;
	}

	public boolean canInput() {
		return access == Access.I || access == Access.IO;
	}

	public boolean canOutput() {
		return access == Access.O || access == Access.IO;
	}

	public int getStackSizeLimit() {
		return 64;
	}

	public void onChanged() {
	}

	public void backup() {
		backup = new ItemStack[contents.length];
		for (int i = 0; i < contents.length; i++) backup[i] = contents[i] == null ? null : contents[i].func_77946_l();
	}

	public void restore() {
		System.arraycopy(backup, 0, contents, 0, contents.length);
		backup = null;
		onChanged();
	}

	public void readFromNbt(NBTTagCompound nbt) {
		for (int i = 0; i < contents.length; i++) contents[i] = null;
		NBTTagList list = nbt.func_150295_c("Contents", 10);
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound tag = list.func_150305_b(i);
			int index = tag.func_74771_c("Index") & 0xff;
			if (index < contents.length) contents[index] = ItemStack.func_77949_a(tag);
		}
		onChanged();
	}

	public void writeToNbt(NBTTagCompound nbt) {
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < contents.length; i++) {
			if (contents[i] == null) continue;
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74774_a("Index", (byte) i);
			contents[i].func_77955_b(tag);
			list.func_74742_a(tag);
		}
		nbt.func_74782_a("Contents", list);
	}

	public String toString() {
		return "InvSlot<" + name + ">";
	}

	public enum Access {
		NONE, I, O, IO
	}

	public enum InvSide {
		ANY, TOP, BOTTOM, SIDE
	}
}
