/*
 * Abstract IC2 electric machine that processes items from several input slots into one shared
 * output slot and sometimes adds random extra products to a separate extra output slot. On each
 * server tick it checks whether any input recipe fits the output. If one does and enough energy is
 * stored, it draws energyConsume and advances progress. When progress reaches operationLength,
 * operate runs and func_70296_d recomputes speed, energy use, tier and capacity from the upgrade
 * slot through setOverclockRates. Start, interrupt and stop are sent as network events that drive
 * optional sounds. Progress and the extra output slot are saved to NBT, and finished items are
 * pushed out by autoOutput.
 */
package com.braterix.mwtechnology.common.tile.tileCommon;

import com.braterix.mwtechnology.common.container.containerMythical.ContainerMaceratorAdvenced;
import com.braterix.mwtechnology.common.invslot.AutoExtraOutput;
import com.braterix.mwtechnology.common.invslot.InvSlotExtraOutputSlot;
import com.braterix.mwtechnology.common.product.ExtraProduct;

import ic2.api.network.INetworkTileEntityEventListener;
import ic2.api.recipe.IMachineRecipeManager;
import ic2.api.recipe.RecipeOutput;
import ic2.core.ContainerBase;
import ic2.core.IC2;
import ic2.core.IHasGui;
import ic2.core.audio.AudioSource;
import ic2.core.block.invslot.InvSlot;
import ic2.core.block.invslot.InvSlotOutput;
import ic2.core.block.invslot.InvSlotProcessable;
import ic2.core.block.invslot.InvSlotProcessableGeneric;
import ic2.core.block.invslot.InvSlotUpgrade;
import ic2.core.block.machine.tileentity.TileEntityElectricMachine;
import ic2.core.upgrade.IUpgradableBlock;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;

public abstract class TileEntityMaceratorAdvenced extends TileEntityElectricMachine
implements IHasGui, INetworkTileEntityEventListener,IUpgradableBlock {

	public final int defaultTier;
	public final int defaultEnergyStorage;
	public final int defaultEnergyConsume;
	public final int defaultOperationLength;
	public int extraOutputSlots;
	public int outputSlots;
	public int inputSlots;
	
	public double guiProgress = 0.0D;
	public int energyConsume;
	public int operationLength;
	public int operationsPerTick;
	public double energyOutput;
	public final IMachineRecipeManager recipeManager;
	public InvSlotProcessable[] inputSlot;
	public final InvSlotOutput outputSlot;
	public final InvSlotExtraOutputSlot extraOutputSlot;
	public final InvSlotUpgrade upgradeSlot;
	public AudioSource audioSource;
	protected short progress = 0;
	protected static final int EventStart = 0;
	protected static final int EventStop = 2;
	private static final Random RANDOM = new Random();
	private List<ExtraProduct> extraProducts;
	public final AutoExtraOutput autoOutput = new AutoExtraOutput();
	/**
	 * Extra-product constructor. It uses tier 1 and passes inputSlots and extraOutputSlots in the
	 * order the other constructor expects. Using the other constructor directly leaves
	 * extraProducts null, which turns off the rolls in operate.
	 */
	public TileEntityMaceratorAdvenced(int energyPerTick, int length, int outputSlots,int extraOutputSlots, int inputSlots, IMachineRecipeManager recipeManager,List<ExtraProduct> extraProducts) {
		 this(energyPerTick, length, outputSlots,inputSlots,extraOutputSlots, recipeManager, 1);
	     this.extraProducts = extraProducts;
	    
  }

	public TileEntityMaceratorAdvenced(int energyPerTick, int length, int outputSlots, int inputSlots,int extraOutputSlots,
			IMachineRecipeManager recipeManager, int aDefaultTier) {
    // Storage is fixed at 1000000, mirrored in defaultEnergyStorage, which is the base that
    // setOverclockRates scales by upgrades.
    super(1000000, 1, 1);
    this.recipeManager = recipeManager;

    this.energyConsume = energyPerTick;
    this.defaultEnergyConsume = energyPerTick;
    this.operationLength = length;
    this.defaultOperationLength = length;
    this.defaultTier = aDefaultTier;
    this.defaultEnergyStorage = 1000000;
    // Slot indices are handed out in order: inputs first, then output, extra output and upgrades.
    // Without a recipe manager no input slots are built and the array entries stay null, which
    // updateEntityServer and operate both skip.
    this.inputSlot = new InvSlotProcessable[inputSlots];
    int index = 0;
    if (recipeManager != null) {
      for (int i = 0; i < inputSlots; i++) {
        this.inputSlot[i] = new InvSlotProcessableGeneric(this, "input_" + i, 
          index++, 1, recipeManager);
      }
    }
    this.outputSlot = new InvSlotOutput(this, "output", index++, outputSlots);
    this.extraOutputSlot = new InvSlotExtraOutputSlot (this,"extra_output", index++, InvSlot.Access.O,extraOutputSlots);
    this.upgradeSlot = new InvSlotUpgrade(this, "upgrade", index++, 4);
    this.outputSlots = outputSlots;
    this.inputSlots = inputSlots;
    this.extraOutputSlots = extraOutputSlots;
    
  }
	

	
	  /**
	   * Adds extra to base, scales, rounds half up and caps at Integer.MAX_VALUE. For example,
	   * base 2, extra 1 and multiplier 1.5 give 4.5, which is returned as 5.
	   */
	  public static int applyModifier(int base, int extra, double multiplier) {
		    double ret = Math.round(((double) base + extra) * multiplier);
		    return ret > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int)ret;
		  }
	
	@Override
	public int func_70302_i_() {
		// The reported slot count is the superclass count plus extraOutputSlots.
		return super.func_70302_i_() + this.extraOutputSlots;
	}
	@Override
	public boolean func_94041_b(int slot, ItemStack stack){
		// The highest slot index refuses every item, whatever stack is offered.
		if (this.extraOutputSlot!=null && slot == this.func_70302_i_()-1) {
			return false;
		}
		return super.func_94041_b(slot, stack);
	}
	@Override
	public void func_145839_a(NBTTagCompound nbttagcompound)
	  {
	    super.func_145839_a(nbttagcompound);
	    this.progress = nbttagcompound.func_74765_d("progress");
	    // The extra output tag is read only when present, so a save without it leaves the slot as
	    // constructed.
	    if(nbttagcompound.func_74764_b("ExtraOutputSlot")) {
	    NBTTagCompound tag = nbttagcompound.func_74775_l("ExtraOutputSlot");
	    this.extraOutputSlot.readFromNBT(tag);
	    }
	  }
	@Override
	  public void func_145841_b(NBTTagCompound nbttagcompound)
	  {
	    super.func_145841_b(nbttagcompound);
	    nbttagcompound.func_74777_a("progress", this.progress);
	    NBTTagCompound tag = new NBTTagCompound();
	    this.extraOutputSlot.writeToNBT(tag);
	    nbttagcompound.func_74782_a("ExtraOutputSlot", tag);
	  } 
	public double getProgress() {
		return this.guiProgress;	}

	@Override
	public void updateEntityServer() {
		super.updateEntityServer();
		boolean canOperate = false;
		// A tick can proceed if at least one input slot has a recipe whose items fit the output
		// slot. Inputs are only consumed later, in operate.
		for (InvSlotProcessable slot : this.inputSlot) {
			RecipeOutput output = slot == null ? null : slot.process();
			canOperate |= output != null && this.outputSlot.canAdd(output.items);
		}
		// Energy is drawn on every working tick, not per operation, and progress counts those
		// ticks.
		if (canOperate && this.energy >= this.energyConsume) {
			if (!getActive()) {
				setActive(true);
				IC2.network.get().initiateTileEntityEvent(this, EventStart, true);
			}
			this.energy -= this.energyConsume;
			if (++this.progress >= this.operationLength) {
				this.progress = 0;
				// With overclocking, operationsPerTick can exceed 1, so one finished cycle runs
				// operate several times. Math.max guarantees one run while operationsPerTick is
				// still 0 before setOverclockRates has set it.
				for (int i = 0; i < Math.max(1, this.operationsPerTick); i++) operate();
				// This override also reruns setOverclockRates on the simulating side after calling
				// the superclass.
				func_70296_d();
			}
		} else {
			if (getActive()) {
				setActive(false);
				// Sends event 1 (interrupt) when a recipe is waiting but energy ran short, and
				// EventStop when nothing can be processed.
				IC2.network.get().initiateTileEntityEvent(this, canOperate ? 1 : EventStop, true);
			}
			// Progress survives an energy shortage and is reset only when no recipe fits.
			if (!canOperate) this.progress = 0;
		}
		// Fraction of the cycle shown in the GUI; for example, 150 of 300 ticks gives 0.5.
		this.guiProgress = (double) this.progress / this.operationLength;
		// Both output slots are handed to autoOutput whenever either one holds something.
		if (!this.outputSlot.isEmpty() || !this.extraOutputSlot.isEmpty())
			this.autoOutput.autoOutput(this, this.outputSlot, this.extraOutputSlot);
	}

	// One operation: every input slot whose recipe output fits is processed, then each extra
	// product is rolled once against its chance.
	protected void operate() {
		boolean done = false;
		for (InvSlotProcessable slot : this.inputSlot) {
			RecipeOutput output = slot == null ? null : slot.process();
			if (output != null && this.outputSlot.canAdd(output.items)) {
				// Consumes before adding, and only for slots whose output fits, so a slot whose
				// result has no room keeps its input.
				slot.consume();
				this.outputSlot.add(output.items);
				done = true;
			}
		}
		// Rolls happen only when some slot produced something. nextFloat lies in [0, 1), so a
		// chance of 0 never drops and a chance of 1 or more always does.
		if (done && this.extraProducts != null)
			for (ExtraProduct product : this.extraProducts)
				if (RANDOM.nextFloat() < product.getDropChance())
					this.extraOutputSlot.addExtraItem(product.getItem());
	}
	public void onLoaded() {
		super.onLoaded();
		// Rates are computed on load on the simulating side, so upgrades already in the slot apply
		// before the first working tick.
		if (IC2.platform.isSimulating()) setOverclockRates();
		
	}
	  public void onUnloaded()
	  {
	    super.onUnloaded();
	    if ((IC2.platform.isRendering()) && (this.audioSource != null))
	    {
	      IC2.audioManager.removeSources(this);
	      
	      this.audioSource = null;
	    }
	  }
	  public void func_70296_d() {
		    super.func_70296_d();
		    if (IC2.platform.isSimulating()) setOverclockRates();
		  }
	  public void setOverclockRates()
	  {
	    this.upgradeSlot.onChanged();
	    
	    // Current progress is kept as a fraction so it can be rescaled to the new operationLength
	    // below.
	    double previousProgress = (double) this.progress / this.operationLength;
	    // Time for a 64-item stack. With no upgrades (extra 0, multiplier 1) and
	    // defaultOperationLength 300 this is 19200, giving operationsPerTick ceil(64 / 19200) = 1
	    // and operationLength round(19200 / 64) = 300. With a multiplier of 0.001 it is 19.2,
	    // giving 4 operations per cycle and a length of round(19.2 * 4 / 64) = 1.
	    double stackOpLen = (((double) this.defaultOperationLength + this.upgradeSlot.extraProcessTime) * 64.0D) * this.upgradeSlot.processTimeMultiplier;
	    this.operationsPerTick = (int)Math.min(Math.ceil(64.0D / stackOpLen), Integer.MAX_VALUE);
	    
	    this.operationLength = ((int)Math.round(stackOpLen * this.operationsPerTick / 64.0D));
	    this.energyConsume = applyModifier(this.defaultEnergyConsume, this.upgradeSlot.extraEnergyDemand, this.upgradeSlot.energyDemandMultiplier);
	    setTier(applyModifier(this.defaultTier, this.upgradeSlot.extraTier, 1.0D));
	    this.maxEnergy = applyModifier(this.defaultEnergyStorage, this.upgradeSlot.extraEnergyStorage, this.upgradeSlot.energyStorageMultiplier);
	    // A floor of one tick keeps the length used for division and comparison in
	    // updateEntityServer positive.
	    if (this.operationLength < 1) this.operationLength = 1;
	    // The 0.1 offset absorbs floating-point error that would otherwise floor an exact tick
	    // count to one below.
	    this.progress = ((short)Math.floor(previousProgress * this.operationLength + 0.1D));
	  }
	public abstract String func_145825_b();

	
	@Override
	public ContainerBase<? extends TileEntityMaceratorAdvenced> getGuiContainer(EntityPlayer entityPlayer) {
		return new ContainerMaceratorAdvenced<TileEntityMaceratorAdvenced>(entityPlayer, this);
	}
	public String getStartSoundFile() {
		return null;
	}
	public String getInterruptSoundFile() {
		return null;
	}
	
	@Override
	public void onNetworkEvent(int event) {
		// Both sound getters return null in this class, so no audio source is created unless a
		// subclass supplies a file.
		if ((this.audioSource == null) && (getStartSoundFile() != null))
	    {
	      this.audioSource = IC2.audioManager.createSource(this, 
	        getStartSoundFile());
	    }
	    switch (event)
	    {
	    case EventStart: 
	      if (this.audioSource != null) this.audioSource.play(); 
	      break;
	    // Interrupt stops the running source and then plays the interrupt sound once, if one is
	    // defined.
	    case 1: 
	      if (this.audioSource != null)
	      {
	        this.audioSource.stop();
	        
	        if (getInterruptSoundFile() != null) {
	          IC2.audioManager.playOnce(this, getInterruptSoundFile());
	        }
	      }
	      break;
	    case EventStop: 
	      if (this.audioSource != null) { this.audioSource.stop();
	      }
	    }
	}

	  public double getEnergy()
	  {
	    return this.energy;
	  }
	  
	  public boolean useEnergy(double amount)
	  {
	    if (this.energy >= amount)
	    {
	      this.energy -= amount;
	      return true;
	    }
	    return false;
	  }
	  
	  public double injectEnergy(ForgeDirection directionFrom, double amount, double voltage)
	  {
	    // Below maxEnergy the whole amount is taken, however close storage already is, and 0 is
	    // returned as the unaccepted remainder. energyOutput records the last voltage seen.
	    if (this.energy >= this.maxEnergy) {
	      return amount;
	    }
	    this.energyOutput = voltage;
	    this.energy += amount;
	    return 0.0D;
	  }
	  public static String formatEnergy(double energy) {
			final int THOUSAND = 1000;
			final int MILLION = 1000000;
			final int BILLION = 1000000000;
			final long TRILLION = 1000000000000L;

			// Picks a suffix by size, and from 100 of a unit upward the value is truncated to an
			// integer. For example, 1500000 gives "1.5M", 250000 gives "250K" and 999 gives "999".
			if (energy >= TRILLION) {
				return String.format("%.1fT", energy / TRILLION);
			} else if (energy >= ((double) MILLION*100000)) {
				return String.format("%dG", (int) (energy / BILLION));
			} else if (energy >= ((double) MILLION*10000)) {
				return String.format("%.1fG", energy / BILLION);
			} else if (energy >= BILLION) {
				return String.format("%.1fG", energy / BILLION);
			} else if (energy >= (MILLION*100)) {
				return String.format("%dM", (int) (energy / MILLION));
			} else if (energy >= (MILLION*10)) {
				return String.format("%.1fM", energy / MILLION);
			} else if (energy >= MILLION) {
				return String.format("%.1fM", energy / MILLION);
			} else if (energy >= (THOUSAND*100)) {
				return String.format("%dK", (int) (energy / THOUSAND));
			} else if (energy >= (THOUSAND*10)) {
				return String.format("%.1fK", energy / THOUSAND);
			} else if (energy >= THOUSAND) {
				return String.format("%.1fK", energy / THOUSAND);
			}
			
			// Below 1000 the value is truncated, so 999.9 shows as 999.
			return String.valueOf((int) energy);

		}
	

	public void onGuiClosed(EntityPlayer entityPlayer) {
	}

}
