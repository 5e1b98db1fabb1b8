// Stand-in for IndustrialCraft 2's InvSlotConsumableLiquidByList (host not served by any registry).
package ic2.core.block.invslot;

import ic2.core.block.TileEntityInventory;

import java.util.Arrays;
import java.util.List;

import net.minecraftforge.fluids.Fluid;

public class InvSlotConsumableLiquidByList extends InvSlotConsumableLiquid {
	private final List<Fluid> fluids;

	public InvSlotConsumableLiquidByList(TileEntityInventory base, String name, int oldStartIndex, int count, Fluid... fluids) {
		super(base, name, oldStartIndex, count);
		this.fluids = Arrays.asList(fluids);
	}

	protected boolean acceptsLiquid(Fluid fluid) {
		return fluid != null && fluids.contains(fluid);
	}
}
