// Stand-in for IndustrialCraft 2's IEnergySink (host not served by any registry).
package ic2.api.energy.tile;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public interface IEnergySink {
	boolean acceptsEnergyFrom(TileEntity emitter, ForgeDirection direction);

	double getDemandedEnergy();

	int getSinkTier();

	double injectEnergy(ForgeDirection directionFrom, double amount, double voltage);
}
