// Stand-in for IndustrialCraft 2's IElectricItem (host not served by any registry); the charge lives in the stack's "charge" tag.
package ic2.api.item;

import net.minecraft.item.ItemStack;

public interface IElectricItem {
	boolean canProvideEnergy(ItemStack stack);

	double getMaxCharge(ItemStack stack);

	int getTier(ItemStack stack);

	double getTransferLimit(ItemStack stack);
}
