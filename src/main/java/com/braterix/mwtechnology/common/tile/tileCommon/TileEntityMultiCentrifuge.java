/*
 * Runs an IC2 electric machine on a progress counter. Each server tick that has enough energy and
 * any processable input adds one to progress and takes energyConsume. When progress reaches
 * operationLength, the tile processes its inputs and resets the counter. The contents of the
 * upgrade slot are folded into length, energy use, tier and storage when the tile loads and
 * whenever its inventory changes. Start and stop network events drive the optional machine sounds
 * on the client.
 */
package com.braterix.mwtechnology.common.tile.tileCommon;

import com.braterix.mwtechnology.common.container.containerMythical.ContainerMultiCentrifuge;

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

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

/*
 * Base of the multi-slot machines: several single-stack inputs on one recipe manager, one shared
 * output, four upgrade slots. Each finished operation turns every input whose recipe outputs fit.
 */
public abstract class TileEntityMultiCentrifuge extends TileEntityElectricMachine
implements IHasGui, INetworkTileEntityEventListener, IUpgradableBlock {

	/**
	 * Base values are kept apart from the live fields, so each recompute starts from them and
	 * upgrades never stack on earlier results.
	 */
	public final int defaultTier;
	public final int defaultEnergyStorage;
	public final int defaultEnergyConsume;
	public final int defaultOperationLength;

	public double guiProgress = 0.0D;
	public int energyConsume;
	public int operationLength;
	public int operationsPerTick = 1;
	public final IMachineRecipeManager recipeManager;
	public final InvSlotProcessable[] inputSlot;
	public final InvSlotOutput outputSlot;
	public final InvSlotUpgrade upgradeSlot;
	public AudioSource audioSource;
	protected short progress = 0;

	public TileEntityMultiCentrifuge(int energyPerTick, int length, int outputSlots, int inputSlots, IMachineRecipeManager recipeManager) {
		// Storage holds exactly one operation's energy: 10 EU/t for 300 ticks gives 3000. Above 32
		// EU/t the machine takes tier 2.
		this(energyPerTick, length, outputSlots, inputSlots, recipeManager, energyPerTick * length, energyPerTick <= 32 ? 1 : 2);
	}

	protected TileEntityMultiCentrifuge(int energyPerTick, int length, int outputSlots, int inputSlots, IMachineRecipeManager recipeManager, int energyStorage, int tier) {
		super(energyStorage, tier, 1);
		this.recipeManager = recipeManager;
		this.energyConsume = this.defaultEnergyConsume = energyPerTick;
		this.operationLength = this.defaultOperationLength = length;
		this.defaultTier = tier;
		this.defaultEnergyStorage = energyStorage;
		this.inputSlot = new InvSlotProcessable[inputSlots];
		// Inventory indices run inputs first, then output, then upgrades; with 3 inputs these are
		// 0 to 2, then 3 and 4.
		int index = 0;
		for (int i = 0; i < inputSlots; i++) {
			this.inputSlot[i] = new InvSlotProcessableGeneric(this, "input_" + i, index++, 1, recipeManager);
		}
		this.outputSlot = new InvSlotOutput(this, "output", index++, outputSlots);
		this.upgradeSlot = new InvSlotUpgrade(this, "upgrade", index++, 4);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbttagcompound) {
		super.func_145839_a(nbttagcompound);
		// Only progress is stored; the rate fields come back from setOverclockRates when the tile
		// loads on the simulating side.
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

	/**
	 * Runs on every inventory change, so a newly inserted upgrade takes effect at once.
	 */
	public void func_70296_d() {
		super.func_70296_d();
		if (IC2.platform.isSimulating()) setOverclockRates();
	}

	public void setOverclockRates() {
		this.upgradeSlot.onChanged();
		// Taken before operationLength changes, so progress keeps its share of the new length.
		double previousProgress = (double) this.progress / this.operationLength;
		double stackOpLen = ((double) this.defaultOperationLength + this.upgradeSlot.extraProcessTime) * 64.0D * this.upgradeSlot.processTimeMultiplier;
		// With length 300 and no upgrades, stackOpLen is 19200, giving 1 operation per completion
		// and a length of 300. If upgrades shrink stackOpLen to 19.2, ceil(64 / 19.2) is 4 and the
		// length rounds to 1. Speed beyond one tick per operation therefore turns into batches.
		this.operationsPerTick = (int) Math.min(Math.ceil(64.0D / stackOpLen), Integer.MAX_VALUE);
		this.operationLength = (int) Math.round(stackOpLen * this.operationsPerTick / 64.0D);
		this.energyConsume = TileEntityMaceratorAdvenced.applyModifier(this.defaultEnergyConsume, this.upgradeSlot.extraEnergyDemand, this.upgradeSlot.energyDemandMultiplier);
		setTier(TileEntityMaceratorAdvenced.applyModifier(this.defaultTier, this.upgradeSlot.extraTier, 1.0D));
		this.maxEnergy = TileEntityMaceratorAdvenced.applyModifier(this.defaultEnergyStorage, this.upgradeSlot.extraEnergyStorage, this.upgradeSlot.energyStorageMultiplier);
		// Guards against a zero length, for example from a zero multiplier, since guiProgress
		// divides by it.
		if (this.operationLength < 1) this.operationLength = 1;
		// The +0.1 absorbs floating-point error: 150 of 300 becomes floor(0.5 × 100 + 0.1) = 50 of
		// 100.
		this.progress = (short) Math.floor(previousProgress * this.operationLength + 0.1D);
	}

	public void updateEntityServer() {
		super.updateEntityServer();
		boolean needsInvUpdate = false;
		boolean canOperate = canOperate();
		if (canOperate && this.energy >= this.energyConsume) {
			setActive(true);
			// Event 0 asks clients to start the operation sound, sent only as an operation begins.
			if (this.progress == 0) IC2.network.get().initiateTileEntityEvent(this, 0, true);
			this.progress++;
			this.energy -= this.energyConsume;
			if (this.progress >= this.operationLength) {
				operate();
				needsInvUpdate = true;
				this.progress = 0;
			}
		} else {
			// Event 1 means the machine stopped mid-operation and 2 that it stopped idle; either
			// is sent only when leaving the active state.
			if (getActive()) IC2.network.get().initiateTileEntityEvent(this, this.progress != 0 ? 1 : 2, true);
			// Running out of energy keeps progress; only losing every usable input resets it.
			if (!canOperate) this.progress = 0;
			setActive(false);
		}
		this.guiProgress = (double) this.progress / this.operationLength;
		// Calls the parent's version to mark the tile changed without this class's recompute of
		// the rates.
		if (needsInvUpdate) super.func_70296_d();
	}

	/** The recipe output of this input if the machine can make it now, else null. */
	protected RecipeOutput outputFor(InvSlotProcessable slot) {
		RecipeOutput output = slot.isEmpty() ? null : slot.process();
		// Output room is checked on each call, so once earlier slots fill the output, a later slot
		// gets null.
		return output != null && this.outputSlot.canAdd(output.items) ? output : null;
	}

	public boolean canOperate() {
		for (InvSlotProcessable slot : this.inputSlot) {
			if (outputFor(slot) != null) return true;
		}
		return false;
	}

	public void operate() {
		// Runs up to operationsPerTick rounds, each processing every input whose output still
		// fits; a round that processes nothing ends the loop early.
		for (int i = 0; i < this.operationsPerTick; i++) {
			boolean done = false;
			for (InvSlotProcessable slot : this.inputSlot) {
				RecipeOutput output = outputFor(slot);
				if (output == null) continue;
				slot.consume();
				finish(output);
				done = true;
			}
			if (!done) break;
		}
	}

	/**
	 * Receives each finished recipe; here only its items go to the output.
	 */
	protected void finish(RecipeOutput output) {
		this.outputSlot.add(output.items);
	}

	public ContainerBase<? extends TileEntityMultiCentrifuge> getGuiContainer(EntityPlayer entityPlayer) {
		return new ContainerMultiCentrifuge<TileEntityMultiCentrifuge>(entityPlayer, this);
	}

	public void onGuiClosed(EntityPlayer entityPlayer) {
	}

	/**
	 * With both sound files null, onNetworkEvent returns before playing anything.
	 */
	public String getStartSoundFile() {
		return null;
	}

	public String getInterruptSoundFile() {
		return null;
	}

	@Override
	public void onNetworkEvent(int event) {
		if (this.audioSource == null && getStartSoundFile() != null) {
			this.audioSource = IC2.audioManager.createSource(this, getStartSoundFile());
		}
		if (this.audioSource == null) return;
		if (event == 0) this.audioSource.play();
		else {
			this.audioSource.stop();
			// Only an interrupted stop, event 1, plays the interrupt sound.
			if (event == 1 && getInterruptSoundFile() != null) IC2.audioManager.playOnce(this, getInterruptSoundFile());
		}
	}

	public double getEnergy() {
		return this.energy;
	}

	public boolean useEnergy(double amount) {
		// All or nothing: stored energy is left untouched when it falls short of the amount.
		if (this.energy < amount) return false;
		this.energy -= amount;
		return true;
	}
}
