/*
 * Adds a water tank to the multi ore-washing machine base. The tank holds 1000 times tanksize, is
 * refilled from fluid containers placed in fluidSlot, and the leftover containers go to cellSlot.
 * gainFluid does each refill in two passes: a simulated transfer, then a real one only when the
 * leftover fits. Other blocks reach the same tank through the Forge IFluidHandler methods, and
 * subclasses decide per side and fluid through canFill and canDrain. The tank contents are saved
 * and loaded under a "fluidTank" compound alongside the superclass data.
 */
package com.braterix.mwtechnology.common.tile.tileCommon;

import com.braterix.mwtechnology.common.container.containerMythical.ContainerMultiOreWashing;

import ic2.api.recipe.IMachineRecipeManager;
import ic2.core.ContainerBase;
import ic2.core.block.invslot.InvSlotConsumableLiquid;
import ic2.core.block.invslot.InvSlotConsumableLiquidByList;
import ic2.core.block.invslot.InvSlotOutput;

import java.util.List;
import java.util.Map;
import java.util.Vector;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

import org.apache.commons.lang3.mutable.MutableObject;

public abstract class TileEntityLiquidTankMultiMachine extends TileEntityMultiOreWashing implements IFluidHandler {
	public final InvSlotConsumableLiquid fluidSlot;
	public final InvSlotOutput cellSlot;
	protected final FluidTank fluidTank;
	public static List<Map.Entry<ItemStack, ItemStack>> recipes = new Vector();
	
	public TileEntityLiquidTankMultiMachine(int energyPerTick, int length, int outputSlots, int inputSlots,
			IMachineRecipeManager recipeManager, int tanksize) {
		super(energyPerTick, length, outputSlots, inputSlots, recipeManager, tanksize);
		
		this.fluidTank = new FluidTank(1000*tanksize);
		// The fluid list limits what this slot will consume to water.
		fluidSlot = new InvSlotConsumableLiquidByList(this, "fluid", 0, 1, new Fluid[]{ FluidRegistry.WATER });
		cellSlot = new InvSlotOutput(this, "cell", 0, 1);
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbttagcompound) {
		super.func_145839_a(nbttagcompound);	
	    this.fluidTank.readFromNBT(nbttagcompound.func_74775_l("fluidTank"));    
	}
	  @Override
	public void func_145841_b(NBTTagCompound nbttagcompound) {
		super.func_145841_b(nbttagcompound);    
	    NBTTagCompound fluidTankTag = new NBTTagCompound();
	    this.fluidTank.writeToNBT(fluidTankTag);
	    nbttagcompound.func_74782_a("fluidTank", fluidTankTag);
	}
	  
	public ContainerBase<? extends TileEntityMultiOreWashing> getGuiContainer(EntityPlayer entityPlayer) {
		return new ContainerMultiOreWashing<TileEntityLiquidTankMultiMachine>(entityPlayer, this);
	}
	public boolean gainFluid()
	{
	  boolean ret = false;
	  MutableObject<ItemStack> output = new MutableObject();
	  // The first pass simulates (true) to learn which container would be left over, and nothing
	  // moves yet.
	  if (this.fluidSlot.transferToTank(this.fluidTank, 
	    output, true)) {
	    // The real transfer runs only if there is no leftover or cellSlot can take it, so a full
	    // cellSlot stops refilling.
	    if ((output.getValue() == null) || (this.cellSlot.canAdd(output.getValue())))
	    {
	      // The second pass commits the transfer, and its result, not the simulation's, is what
	      // gainFluid returns.
	      ret = this.fluidSlot.transferToTank(this.fluidTank, 
	        output, false);
	      if (output.getValue() != null) {
	        this.cellSlot.add(output.getValue());
	      }
	    }
	  }
	  return ret;
	}
	public FluidTank getFluidTank()
	  {
	    return this.fluidTank;
	  }
	  public FluidStack getFluidStackfromTank()
	  {
	    return getFluidTank().getFluid();
	  }
	  public int getTankAmount()
	  {
	    return getFluidTank().getFluidAmount();
	  }
	  public int gaugeLiquidScaled(int scale)
	  {
	    // Integer scaling for a gauge, rounding down: 3000 of 8000 mB at scale 13 gives 39000 /
	    // 8000 = 4. An empty tank returns 0 without dividing.
	    return getFluidTank().getFluidAmount() <= 0 ? 0 : 
	      getFluidTank().getFluidAmount() * scale / getFluidTank().getCapacity();
	  }
	  public boolean needsFluid()
	  {
	    return getFluidTank().getFluidAmount() < getFluidTank().getCapacity();
	  }
	@Override
	public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
		return this.canFill(from, resource.getFluid()) ? getFluidTank().fill(resource, doFill) : 0;

	}
	  public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain)
	  {
	    // Returns null for a null request, or for one whose fluid differs from the tank's, which
	    // includes an empty tank.
	    if ((resource == null) || 
	      (!resource.isFluidEqual(getFluidTank().getFluid()))) {
	      return null;
	    }
	    return !canDrain(from, resource.getFluid()) ? null : getFluidTank().drain(resource.amount, doDrain);
	  }
	  public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain)
	  {
	    // canDrain receives a null fluid here, so subclass implementations have to accept null.
	    return !canDrain(from, null) ? null : getFluidTank().drain(maxDrain, doDrain);
	  }
	  
	@Override
	public FluidTankInfo[] getTankInfo(ForgeDirection from) {
		 // One tank serves every side, so the same info is reported whatever from is.
		 return new FluidTankInfo[] { getFluidTank().getInfo() };
	}
	  public abstract boolean canFill(ForgeDirection from, Fluid fluid);

		public abstract boolean canDrain(ForgeDirection from, Fluid fluid);

}
