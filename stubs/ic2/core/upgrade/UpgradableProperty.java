// Stand-in for IndustrialCraft 2's UpgradableProperty (host not served by any registry).
package ic2.core.upgrade;

public enum UpgradableProperty {
	Processing, Augmentable, RedstoneSensitive, Transformer, EnergyStorage, ItemConsuming, ItemProducing, FluidConsuming, FluidProducing
}
