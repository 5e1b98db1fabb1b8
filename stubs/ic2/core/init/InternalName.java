// Stand-in for IndustrialCraft 2's InternalName (host not served by any registry).
package ic2.core.init;

public enum InternalName {
	upgradeModule, itemCellEmpty, itemMatter, fluidUuMatter
}
