/*
 * The tank and its refill step stay abstract for subclasses, and the water a recipe needs is
 * checked when a recipe is chosen and taken away when the operation finishes.
 */
package com.braterix.mwtechnology.common.tile.tileCommon;

import ic2.api.recipe.IMachineRecipeManager;
import ic2.api.recipe.RecipeOutput;
import ic2.core.block.invslot.InvSlotProcessable;
import ic2.core.upgrade.UpgradableProperty;

import java.util.EnumSet;
import java.util.Set;

import net.minecraftforge.fluids.FluidTank;

/*
 * The multi-slot machine on water: each recipe takes the water named in its metadata ("amount")
 * from the tank, which gainFluid() fills from the fluid slot every tick. Without water it waits.
 */
public abstract class TileEntityMultiOreWashing extends TileEntityMultiCentrifuge {

	public TileEntityMultiOreWashing(int energyPerTick, int length, int outputSlots, int inputSlots,
			IMachineRecipeManager recipeManager, int tanksize) {
		super(energyPerTick, length, outputSlots, inputSlots, recipeManager);
	}

	public abstract FluidTank getFluidTank();

	public abstract boolean gainFluid();

	/**
	 * Reads the recipe's integer "amount" tag. A recipe with no metadata needs no water, and a
	 * missing tag also reads as 0, so such recipes run on an empty tank.
	 */
	public static int waterFor(RecipeOutput output) {
		return output.metadata == null ? 0 : output.metadata.func_74762_e("amount");
	}

	@Override
	public void updateEntityServer() {
		// When the tank refills, the tile is marked as changed so the new level is saved, and this
		// happens before the inherited tick runs recipes against it.
		if (gainFluid()) super.func_70296_d();
		super.updateEntityServer();
	}

	@Override
	protected RecipeOutput outputFor(InvSlotProcessable slot) {
		RecipeOutput output = super.outputFor(slot);
		// Example: if a recipe asks for 1000 and the tank holds 800, this gives null and the slot
		// waits; with 1000 or more the recipe goes ahead.
		return output != null && getFluidTank().getFluidAmount() >= waterFor(output) ? output : null;
	}

	@Override
	protected void finish(RecipeOutput output) {
		// Water leaves the tank before the inherited finish hands out the products, and recipes
		// needing 0 skip the drain.
		if (waterFor(output) > 0) getFluidTank().drain(waterFor(output), true);
		super.finish(output);
	}

	public String getStartSoundFile() {
		return "Machines/ComperssorOp.ogg";
	}

	public String getInterruptSoundFile() {
		return "Machines/InterruptOne.ogg";
	}

	public float getWrenchDropRate() {
		return 0.85F;
	}

	public Set<UpgradableProperty> getUpgradableProperties() {
		return EnumSet.of(UpgradableProperty.Processing, UpgradableProperty.Transformer, UpgradableProperty.EnergyStorage,
				UpgradableProperty.ItemConsuming, UpgradableProperty.ItemProducing, UpgradableProperty.FluidConsuming);
	}
}
