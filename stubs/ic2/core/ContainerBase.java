// Stand-in for IndustrialCraft 2's ContainerBase (host not served by any registry).
package ic2.core;

import ic2.core.slot.SlotInvSlot;
import ic2.core.util.StackUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerBase<T extends IInventory> extends Container {
	public final T base;

	@SuppressWarnings("unchecked")
	public ContainerBase(IInventory base) {
		this.base = (T) base;
	}

	public List<String> getNetworkedFields() {
		return new ArrayList<String>();
	}

	public boolean func_75145_c(EntityPlayer player) {
		return base.func_70300_a(player);
	}

	public void func_75134_a(EntityPlayer player) {
		super.func_75134_a(player);
		if (base instanceof IHasGui) ((IHasGui) base).onGuiClosed(player);
	}

	// Shift-click: tile slots go to the player's slots, player slots go to the tile slots that accept the stack.
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		Slot src = (Slot) field_75151_b.get(index);
		ItemStack stack = src == null ? null : src.func_75211_c();
		if (stack == null) return null;
		boolean toTile = !(src instanceof SlotInvSlot);
		for (int pass = 0; pass < 2 && stack.field_77994_a > 0; pass++) {
			for (Object o : field_75151_b) {
				Slot dst = (Slot) o;
				if (dst == src || dst instanceof SlotInvSlot != toTile || toTile && !dst.func_75214_a(stack)) continue;
				int limit = Math.min(stack.func_77976_d(), toTile ? ((SlotInvSlot) dst).invSlot.getStackSizeLimit() : 64);
				ItemStack d = dst.func_75211_c();
				int n = 0;
				if (pass == 0 && d != null && StackUtil.isStackEqualStrict(d, stack)) {
					n = Math.min(limit - d.field_77994_a, stack.field_77994_a);
					if (n > 0) dst.func_75215_d(StackUtil.copyWithSize(d, d.field_77994_a + n));
				} else if (pass == 1 && d == null) {
					n = Math.min(limit, stack.field_77994_a);
					dst.func_75215_d(StackUtil.copyWithSize(stack, n));
				}
				if (n > 0) stack.field_77994_a -= n;
				if (stack.field_77994_a <= 0) break;
			}
		}
		src.func_75215_d(stack.field_77994_a > 0 ? stack : null);
		return null;
	}
}
