// Stand-in for IndustrialCraft 2's TileEntityElectricMachine (host not served by any registry): an EU buffer fed by the energy net and its discharge slot.
package ic2.core.block.machine.tileentity;

import ic2.api.energy.tile.IEnergySink;
import ic2.core.block.TileEntityInventory;
import ic2.core.block.invslot.InvSlotDischarge;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public abstract class TileEntityElectricMachine extends TileEntityInventory implements IEnergySink {
	public double energy;
	public int maxEnergy;
	public int tier;
	public final InvSlotDischarge dischargeSlot;

	public TileEntityElectricMachine(int maxEnergy, int tier, int oldDischargeIndex) {
		this.maxEnergy = maxEnergy;
		this.tier = tier;
		this.dischargeSlot = new InvSlotDischarge(this, oldDischargeIndex, tier);
	}

	public void setTier(int tier) {
		this.tier = tier;
		dischargeSlot.setTier(tier);
	}

	public float getChargeLevel() {
		return maxEnergy <= 0 ? 0 : Math.min(1.0F, (float) (energy / maxEnergy));
	}

	protected void updateEntityServer() {
		super.updateEntityServer();
		if (maxEnergy - energy >= 1) {
			double got = dischargeSlot.discharge(maxEnergy - energy, false);
			if (got > 0) {
				energy += got;
				func_70296_d();
			}
		}
	}

	public boolean acceptsEnergyFrom(TileEntity emitter, ForgeDirection direction) {
		return true;
	}

	public double getDemandedEnergy() {
		return Math.max(0, maxEnergy - energy);
	}

	public int getSinkTier() {
		return tier;
	}

	public double injectEnergy(ForgeDirection directionFrom, double amount, double voltage) {
		double taken = Math.min(amount, getDemandedEnergy());
		energy += taken;
		return amount - taken;
	}

	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		energy = nbt.func_74769_h("energy");
	}

	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		nbt.func_74780_a("energy", energy);
	}
}
