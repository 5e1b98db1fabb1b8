// Stand-in for IndustrialCraft 2's ItemUpgradeModule (host not served by any registry): all upgrades are one item, the kind is its damage value.
package ic2.core.item.upgrade;

import ic2.core.init.InternalName;
import ic2.core.item.ItemIC2;

public class ItemUpgradeModule extends ItemIC2 {
	public static final int OVERCLOCKER = 0, TRANSFORMER = 1, ENERGY_STORAGE = 2, EJECTOR = 3;

	public ItemUpgradeModule() {
		super(InternalName.upgradeModule, "Overclocker Upgrade", "Transformer Upgrade", "Energy Storage Upgrade", "Ejector Upgrade");
	}
}
