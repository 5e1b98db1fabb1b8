// Stand-in for Forge 1.7.10's FluidStack (host not served by any registry).
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidStack {
	private final Fluid fluid;
	public int amount;
	public NBTTagCompound tag;

	public FluidStack(Fluid fluid, int amount) {
		if (fluid == null) throw new IllegalArgumentException("Cannot create a fluidstack from a null fluid");
		this.fluid = fluid;
		this.amount = amount;
	}

	public FluidStack(Fluid fluid, int amount, NBTTagCompound tag) {
		this(fluid, amount);
		if (tag != null) this.tag = (NBTTagCompound) tag.func_74737_b();
	}

	public FluidStack(FluidStack stack, int amount) { this(stack.fluid, amount, stack.tag); }

	public Fluid getFluid() { return fluid; }

	public String getLocalizedName() { return fluid.getLocalizedName(this); }

	public FluidStack copy() { return new FluidStack(fluid, amount, tag); }

	/** Same fluid and equal tags; the amount is not compared. */
	public boolean isFluidEqual(FluidStack other) {
		return other != null && fluid == other.fluid && (tag == null ? other.tag == null : tag.equals(other.tag));
	}

	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		nbt.func_74778_a("FluidName", fluid.getName());
		nbt.func_74768_a("Amount", amount);
		if (tag != null) nbt.func_74782_a("Tag", tag);
		return nbt;
	}

	/** Null if the tag names no fluid or an unregistered one. */
	public static FluidStack loadFluidStackFromNBT(NBTTagCompound nbt) {
		if (nbt == null || !nbt.func_74764_b("FluidName")) return null;
		Fluid f = FluidRegistry.getFluid(nbt.func_74779_i("FluidName"));
		if (f == null) return null;
		return new FluidStack(f, nbt.func_74762_e("Amount"), nbt.func_74764_b("Tag") ? nbt.func_74775_l("Tag") : null);
	}
}
