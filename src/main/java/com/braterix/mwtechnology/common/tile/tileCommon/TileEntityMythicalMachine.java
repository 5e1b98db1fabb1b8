package com.braterix.mwtechnology.common.tile.tileCommon;

import com.braterix.mwtechnology.common.container.containerMythical.ContainerMythicalMachine;

import ic2.api.network.INetworkTileEntityEventListener;
import ic2.api.recipe.IMachineRecipeManager;
import ic2.api.recipe.RecipeOutput;
import ic2.core.ContainerBase;
import ic2.core.IC2;
import ic2.core.IHasGui;
import ic2.core.audio.AudioSource;
import ic2.core.block.invslot.InvSlotOutput;
import ic2.core.block.invslot.InvSlotProcessable;
import ic2.core.block.invslot.InvSlotProcessableGeneric;
import ic2.core.block.invslot.InvSlotUpgrade;
import ic2.core.block.machine.tileentity.TileEntityElectricMachine;
import ic2.core.upgrade.IUpgradableBlock;
import ic2.core.upgrade.UpgradableProperty;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;

/*
 * Base of the seven mythical machines: nine single-stack inputs on one recipe source, nine outputs,
 * four upgrade slots. Each finished operation turns every input whose recipe output fits into its output.
 */
public abstract class TileEntityMythicalMachine extends TileEntityElectricMachine
implements IHasGui, INetworkTileEntityEventListener, IUpgradableBlock {

	public final int defaultTier;
	public final int defaultEnergyStorage;
	public final int defaultEnergyConsume;
	public final int defaultOperationLength;

	public double guiProgress = 0.0D;
	public int energyConsume;
	public int operationLength;
	public int operationsPerTick;
	public double energyOutput;
	public final IMachineRecipeManager recipeManager;
	public final InvSlotProcessable[] inputSlot;
	public final InvSlotOutput outputSlot;
	public final InvSlotUpgrade upgradeSlot;
	public AudioSource audioSource;
	protected short progress = 0;
	private final String startSound;

	public TileEntityMythicalMachine(int energyPerTick, int length, IMachineRecipeManager recipeManager, String startSound) {
		super(1000000, 4, 1);
		this.recipeManager = recipeManager;
		this.startSound = startSound;
		this.energyConsume = this.defaultEnergyConsume = energyPerTick;
		this.operationLength = this.defaultOperationLength = length;
		this.operationsPerTick = 1;
		this.defaultTier = 4;
		this.defaultEnergyStorage = 1000000;
		this.inputSlot = new InvSlotProcessable[9];
		int index = 0;
		for (int i = 0; i < 9; i++) {
			this.inputSlot[i] = new InvSlotProcessableGeneric(this, "input_" + i, index++, 1, recipeManager);
		}
		this.outputSlot = new InvSlotOutput(this, "output", index++, 9);
		this.upgradeSlot = new InvSlotUpgrade(this, "upgrade", index++, 4);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbttagcompound) {
		super.func_145839_a(nbttagcompound);
		this.progress = nbttagcompound.func_74765_d("progress");
	}

	@Override
	public void func_145841_b(NBTTagCompound nbttagcompound) {
		super.func_145841_b(nbttagcompound);
		nbttagcompound.func_74777_a("progress", this.progress);
	}

	public double getProgress() {
		return this.guiProgress;
	}

	public void onLoaded() {
		super.onLoaded();
		if (IC2.platform.isSimulating()) setOverclockRates();
	}

	public void onUnloaded() {
		super.onUnloaded();
		if (IC2.platform.isRendering() && this.audioSource != null) {
			IC2.audioManager.removeSources(this);
			this.audioSource = null;
		}
	}

	public void func_70296_d() {
		super.func_70296_d();
		if (IC2.platform.isSimulating()) setOverclockRates();
	}

	public void setOverclockRates() {
		this.upgradeSlot.onChanged();
		double previousProgress = (double) this.progress / this.operationLength;
		double stackOpLen = ((double) this.defaultOperationLength + this.upgradeSlot.extraProcessTime) * 64.0D * this.upgradeSlot.processTimeMultiplier;
		this.operationsPerTick = (int) Math.min(Math.ceil(64.0D / stackOpLen), 2.147483647E9D);
		this.operationLength = (int) Math.round(stackOpLen * this.operationsPerTick / 64.0D);
		this.energyConsume = TileEntityMaceratorAdvenced.applyModifier(this.defaultEnergyConsume, this.upgradeSlot.extraEnergyDemand, this.upgradeSlot.energyDemandMultiplier);
		setTier(TileEntityMaceratorAdvenced.applyModifier(this.defaultTier, this.upgradeSlot.extraTier, 1.0D));
		this.maxEnergy = TileEntityMaceratorAdvenced.applyModifier(this.defaultEnergyStorage, this.upgradeSlot.extraEnergyStorage, this.upgradeSlot.energyStorageMultiplier);
		if (this.operationLength < 1) this.operationLength = 1;
		this.progress = (short) (int) Math.floor(previousProgress * this.operationLength + 0.1D);
	}

	public void updateEntityServer() {
		super.updateEntityServer();
		boolean needsInvUpdate = false;
		boolean canOperate = canOperate();
		if (canOperate && this.energy >= this.energyConsume) {
			if (!getActive()) setActive(true);
			if (this.progress == 0) IC2.network.get().initiateTileEntityEvent(this, 0, true);
			this.progress++;
			this.energy -= this.energyConsume;
			if (this.progress >= this.operationLength) {
				operate();
				needsInvUpdate = true;
				this.progress = 0;
			}
		} else {
			if (getActive()) {
				IC2.network.get().initiateTileEntityEvent(this, this.progress != 0 ? 1 : 2, true);
				setActive(false);
			}
			if (!canOperate) this.progress = 0;
		}
		this.guiProgress = (double) this.progress / this.operationLength;
		if (needsInvUpdate) super.func_70296_d();
	}

	private RecipeOutput outputFor(InvSlotProcessable slot) {
		RecipeOutput output = slot.isEmpty() ? null : slot.process();
		return output != null && this.outputSlot.canAdd(output.items) ? output : null;
	}

	public boolean canOperate() {
		for (InvSlotProcessable slot : this.inputSlot) {
			if (outputFor(slot) != null) return true;
		}
		return false;
	}

	public void operate() {
		for (int i = 0; i < this.operationsPerTick; i++) {
			boolean done = false;
			for (InvSlotProcessable slot : this.inputSlot) {
				RecipeOutput output = outputFor(slot);
				if (output == null) continue;
				slot.consume();
				this.outputSlot.add(output.items);
				done = true;
			}
			if (!done) break;
		}
	}

	public ContainerBase<? extends TileEntityMythicalMachine> getGuiContainer(EntityPlayer entityPlayer) {
		return new ContainerMythicalMachine<TileEntityMythicalMachine>(entityPlayer, this);
	}

	public void onGuiClosed(EntityPlayer entityPlayer) {
	}

	public String getStartSoundFile() {
		return this.startSound;
	}

	public String getInterruptSoundFile() {
		return "Machines/InterruptOne.ogg";
	}

	@Override
	public void onNetworkEvent(int event) {
		if (this.audioSource == null && getStartSoundFile() != null) {
			this.audioSource = IC2.audioManager.createSource(this, getStartSoundFile());
		}
		if (this.audioSource == null) return;
		if (event == 0) this.audioSource.play();
		else if (event == 1 || event == 2) {
			this.audioSource.stop();
			if (event == 1 && getInterruptSoundFile() != null) IC2.audioManager.playOnce(this, getInterruptSoundFile());
		}
	}

	public double getEnergy() {
		return this.energy;
	}

	public boolean useEnergy(double amount) {
		if (this.energy < amount) return false;
		this.energy -= amount;
		return true;
	}

	public double injectEnergy(ForgeDirection directionFrom, double amount, double voltage) {
		if (this.energy >= this.maxEnergy) return amount;
		this.energyOutput = voltage;
		this.energy += amount;
		return 0.0D;
	}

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
