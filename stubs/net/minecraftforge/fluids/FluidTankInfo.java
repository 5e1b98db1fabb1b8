// Stand-in for Forge 1.7.10's FluidTankInfo (host not served by any registry).
package net.minecraftforge.fluids;

public final class FluidTankInfo {
	public final FluidStack fluid;
	public final int capacity;

	public FluidTankInfo(FluidStack fluid, int capacity) { this.fluid = fluid; this.capacity = capacity; }

	public FluidTankInfo(FluidTank tank) { this(tank.getFluid() == null ? null : tank.getFluid().copy(), tank.getCapacity()); }
}
