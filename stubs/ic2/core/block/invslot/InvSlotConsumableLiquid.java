// Stand-in for IndustrialCraft 2's InvSlotConsumableLiquid (host not served by any registry): empties filled containers into a tank.
package ic2.core.block.invslot;

import ic2.core.block.TileEntityInventory;
import ic2.core.util.StackUtil;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;

import org.apache.commons.lang3.mutable.MutableObject;

public class InvSlotConsumableLiquid extends InvSlot {
	public InvSlotConsumableLiquid(TileEntityInventory base, String name, int oldStartIndex, int count) {
		super(base, name, oldStartIndex, Access.I, count);
	}

	public boolean accepts(ItemStack stack) {
		FluidStack fluid = stack == null ? null : FluidContainerRegistry.getFluidForFilledItem(stack);
		return fluid != null && acceptsLiquid(fluid.getFluid());
	}

	protected boolean acceptsLiquid(Fluid fluid) {
		return true;
	}

	// Moves one container's fluid into the tank when all of it fits; output receives the emptied container.
	public boolean transferToTank(FluidTank tank, MutableObject<ItemStack> output, boolean simulate) {
		ItemStack stack = get();
		if (!accepts(stack)) return false;
		FluidStack fluid = FluidContainerRegistry.getFluidForFilledItem(stack);
		if (tank.fill(fluid.copy(), false) != fluid.amount) return false;
		output.setValue(FluidContainerRegistry.drainFluidContainer(StackUtil.copyWithSize(stack, 1)));
		if (!simulate) {
			tank.fill(fluid.copy(), true);
			stack.field_77994_a--;
			put(stack.field_77994_a <= 0 ? null : stack);
		}
		return true;
	}
}
