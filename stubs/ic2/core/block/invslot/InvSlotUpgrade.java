// Stand-in for IndustrialCraft 2's InvSlotUpgrade (host not served by any registry): the figures follow the upgrade items in the slot.
package ic2.core.block.invslot;

import ic2.core.block.TileEntityInventory;
import ic2.core.item.upgrade.ItemUpgradeModule;

import net.minecraft.item.ItemStack;

public class InvSlotUpgrade extends InvSlot {
	public int augmentation;
	public int extraProcessTime;
	public double processTimeMultiplier;
	public int extraEnergyDemand;
	public double energyDemandMultiplier;
	public int extraEnergyStorage;
	public double energyStorageMultiplier;
	public int extraTier;

	public InvSlotUpgrade(TileEntityInventory base, String name, int oldStartIndex, int count) {
		super(base, name, oldStartIndex, Access.NONE, count);
		onChanged();
	}

	public boolean accepts(ItemStack stack) {
		return stack != null && stack.func_77973_b() instanceof ItemUpgradeModule;
	}

	public void onChanged() {
		augmentation = extraProcessTime = extraEnergyDemand = extraEnergyStorage = extraTier = 0;
		processTimeMultiplier = energyDemandMultiplier = energyStorageMultiplier = 1.0D;
		for (int i = 0; i < size(); i++) {
			ItemStack stack = get(i);
			if (!accepts(stack)) continue;
			int n = stack.field_77994_a;
			switch (stack.func_77960_j()) {
			case ItemUpgradeModule.OVERCLOCKER:
				processTimeMultiplier *= Math.pow(0.7D, n);
				energyDemandMultiplier *= Math.pow(1.6D, n);
				break;
			case ItemUpgradeModule.TRANSFORMER:
				extraTier += n;
				break;
			case ItemUpgradeModule.ENERGY_STORAGE:
				extraEnergyStorage += 10000 * n;
				break;
			}
		}
	}
}
