// Stand-in for IndustrialUpgrade's electric machine base tile (host not served by any registry).
package com.denfop.tiles.base;

import ic2.api.energy.tile.IEnergySink;
import ic2.core.block.TileEntityInventory;
import ic2.core.block.invslot.InvSlotDischarge;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public abstract class TileEntityElectricMachine extends TileEntityInventory implements IEnergySink {
	public double energy;
	public double maxEnergy;
	public int tier;
	public final InvSlotDischarge dischargeSlot;

	public TileEntityElectricMachine(double maxEnergy, int tier, int oldDischargeIndex) {
		this.maxEnergy = maxEnergy;
		this.tier = tier;
		this.dischargeSlot = new InvSlotDischarge(this, oldDischargeIndex, tier);
	}

	public void setTier(int tier) {
		this.tier = tier;
		dischargeSlot.setTier(tier);
	}

	public float getChargeLevel() {
		return maxEnergy <= 0 ? 0F : (float) Math.min(energy / maxEnergy, 1.0D);
	}

	@Override
	protected void updateEntityServer() {
		super.updateEntityServer();
		if (energy < maxEnergy) {
			double got = dischargeSlot.discharge(maxEnergy - energy, false);
			if (got > 0) {
				energy += got;
				func_70296_d();
			}
		}
	}

	public boolean acceptsEnergyFrom(TileEntity emitter, ForgeDirection direction) { return true; }

	public double getDemandedEnergy() { return Math.max(0.0D, maxEnergy - energy); }

	public int getSinkTier() { return tier; }

	/** Takes the whole packet while not full, as IndustrialUpgrade's machines do. */
	public double injectEnergy(ForgeDirection directionFrom, double amount, double voltage) {
		if (energy >= maxEnergy) return amount;
		energy += amount;
		return 0.0D;
	}

	/** Network events from the server (sound start/stop in the host); no sound here. */
	public void onNetworkEvent(int event) {}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		energy = nbt.func_74769_h("energy");
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		nbt.func_74780_a("energy", energy);
	}
}
