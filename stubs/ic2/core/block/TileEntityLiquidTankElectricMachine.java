// Stand-in for IndustrialCraft 2's TileEntityLiquidTankElectricMachine (host not served by any registry): an electric machine with one fluid tank.
package ic2.core.block;

import ic2.core.block.machine.tileentity.TileEntityElectricMachine;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

public abstract class TileEntityLiquidTankElectricMachine extends TileEntityElectricMachine implements IFluidHandler {
	protected final FluidTank fluidTank;

	public TileEntityLiquidTankElectricMachine(int maxEnergy, int tier, int oldDischargeIndex, int tanksizeInBuckets) {
		super(maxEnergy, tier, oldDischargeIndex);
		this.fluidTank = new FluidTank(1000 * tanksizeInBuckets);
	}

	public FluidTank getFluidTank() {
		return fluidTank;
	}

	public FluidStack getFluidStackfromTank() {
		return fluidTank.getFluid();
	}

	public int getTankAmount() {
		return fluidTank.getFluidAmount();
	}

	public int gaugeLiquidScaled(int i) {
		return fluidTank.getFluidAmount() <= 0 ? 0 : fluidTank.getFluidAmount() * i / fluidTank.getCapacity();
	}

	public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
		return resource != null && canFill(from, resource.getFluid()) ? fluidTank.fill(resource, doFill) : 0;
	}

	public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain) {
		if (resource == null || !resource.isFluidEqual(fluidTank.getFluid()) || !canDrain(from, resource.getFluid())) return null;
		return fluidTank.drain(resource.amount, doDrain);
	}

	public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {
		return canDrain(from, null) ? fluidTank.drain(maxDrain, doDrain) : null;
	}

	public FluidTankInfo[] getTankInfo(ForgeDirection from) {
		return new FluidTankInfo[] {fluidTank.getInfo()};
	}

	public abstract boolean canFill(ForgeDirection from, Fluid fluid);

	public abstract boolean canDrain(ForgeDirection from, Fluid fluid);

	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		fluidTank.readFromNBT(nbt.func_74775_l("fluidTank"));
	}

	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		NBTTagCompound tag = new NBTTagCompound();
		fluidTank.writeToNBT(tag);
		nbt.func_74782_a("fluidTank", tag);
	}
}
