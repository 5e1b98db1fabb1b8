// Stand-in for Forge 1.7.10's Fluid (host not served by any registry).
package net.minecraftforge.fluids;

import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;

public class Fluid {
	protected final String fluidName;
	protected String unlocalizedName;
	protected IIcon stillIcon;

	public Fluid(String fluidName) {
		this.fluidName = fluidName.toLowerCase(java.util.Locale.ENGLISH);
		this.unlocalizedName = this.fluidName;
	}

	public final String getName() { return fluidName; }

	public Fluid setUnlocalizedName(String name) { unlocalizedName = name; return this; }

	public String getUnlocalizedName() { return "fluid." + unlocalizedName; }

	public String getLocalizedName() { return StatCollector.func_74838_a(getUnlocalizedName()); }

	public String getLocalizedName(FluidStack stack) { return getLocalizedName(); }

	/** Set when the block atlas is stitched (the vanilla fluids get their block's still icon). */
	public Fluid setIcons(IIcon still) { stillIcon = still; return this; }

	public IIcon getIcon() { return stillIcon; }

	public IIcon getIcon(FluidStack stack) { return getIcon(); }

	/** Tint as 0xRRGGBB; white unless a subclass says otherwise. */
	public int getColor() { return 0xFFFFFF; }
}
