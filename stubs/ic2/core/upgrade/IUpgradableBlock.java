// Stand-in for IndustrialCraft 2's IUpgradableBlock (host not served by any registry).
package ic2.core.upgrade;

import java.util.Set;

public interface IUpgradableBlock {
	Set<UpgradableProperty> getUpgradableProperties();
}
