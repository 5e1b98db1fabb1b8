// Stand-in for IndustrialCraft 2's InvSlotDischarge (host not served by any registry): draws EU from an electric item's "charge" tag.
package ic2.core.block.invslot;

import ic2.api.item.IElectricItem;
import ic2.core.block.TileEntityInventory;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class InvSlotDischarge extends InvSlot {
	public int tier;

	public InvSlotDischarge(TileEntityInventory base, int oldStartIndex, int tier) {
		super(base, "discharge", oldStartIndex, Access.IO, 1);
		this.tier = tier;
	}

	public void setTier(int tier) {
		this.tier = tier;
	}

	public boolean accepts(ItemStack stack) {
		if (stack == null || !(stack.func_77973_b() instanceof IElectricItem)) return false;
		IElectricItem item = (IElectricItem) stack.func_77973_b();
		return item.canProvideEnergy(stack) && item.getTier(stack) <= tier;
	}

	public double discharge(double amount, boolean ignoreLimit) {
		ItemStack stack = get();
		if (amount <= 0 || !accepts(stack)) return 0;
		NBTTagCompound tag = stack.func_77978_p();
		// Charge is read from the stack's "charge" tag, so an untagged stack gives 0; IC2 asks its
		// electric item manager instead.
		double charge = tag == null ? 0 : tag.func_74769_h("charge");
		double limit = ignoreLimit ? Double.MAX_VALUE : ((IElectricItem) stack.func_77973_b()).getTransferLimit(stack);
		double taken = Math.min(amount, Math.min(charge, limit));
		if (taken > 0) tag.func_74780_a("charge", charge - taken);
		return taken;
	}
}
