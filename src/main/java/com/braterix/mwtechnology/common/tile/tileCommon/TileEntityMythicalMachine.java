/*
 * Subclasses pass their per-tick energy, operation length, recipe source and start sound, and add
 * their own name and screen.
 */
package com.braterix.mwtechnology.common.tile.tileCommon;

import com.braterix.mwtechnology.common.container.containerMythical.ContainerMythicalMachine;

import ic2.api.recipe.IMachineRecipeManager;
import ic2.core.ContainerBase;
import ic2.core.upgrade.UpgradableProperty;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.util.ForgeDirection;

/*
 * Base of the seven mythical machines: nine single-stack inputs on one recipe source, nine outputs,
 * four upgrade slots, processed as the multi-slot machines do, on a larger store at tier 4.
 */
public abstract class TileEntityMythicalMachine extends TileEntityMultiCentrifuge {

	public double energyOutput;
	private final String startSound;

	public TileEntityMythicalMachine(int energyPerTick, int length, IMachineRecipeManager recipeManager, String startSound) {
		// Both slot counts are 9, while 1000000 and 4 are the larger store and the tier named in
		// the class comment.
		super(energyPerTick, length, 9, 9, recipeManager, 1000000, 4);
		this.startSound = startSound;
	}

	public ContainerBase<? extends TileEntityMythicalMachine> getGuiContainer(EntityPlayer entityPlayer) {
		return new ContainerMythicalMachine<TileEntityMythicalMachine>(entityPlayer, this);
	}

	public String getStartSoundFile() {
		return this.startSound;
	}

	public String getInterruptSoundFile() {
		return "Machines/InterruptOne.ogg";
	}

	/**
	 * When the store is full, the whole packet is returned as refused. Otherwise the voltage is
	 * kept in energyOutput and the whole amount is taken. So 999,990 plus a 32 packet ends at
	 * 1,000,022, and the next packet comes back unused.
	 */
	public double injectEnergy(ForgeDirection directionFrom, double amount, double voltage) {
		if (this.energy >= this.maxEnergy) return amount;
		this.energyOutput = voltage;
		this.energy += amount;
		return 0.0D;
	}

	/**
	 * Uses the advanced macerator's formatting so both machine families show energy the same way.
	 */
	public String formatEnergy(double energy) {
		return TileEntityMaceratorAdvenced.formatEnergy(energy);
	}

	public float getWrenchDropRate() {
		return 0.85F;
	}

	public Set<UpgradableProperty> getUpgradableProperties() {
		return EnumSet.of(UpgradableProperty.Processing, UpgradableProperty.Transformer, UpgradableProperty.EnergyStorage, UpgradableProperty.ItemConsuming, UpgradableProperty.ItemProducing);
	}
}
