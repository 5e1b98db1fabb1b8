/*
 * Runs a six-slot molecular machine whose inputs are all bound to Recipes.molecular and share one
 * six-item output. Progress, energy and maxEnergy are kept per slot in arrays and saved under keys
 * indexed 0 to 5. init must run before any instance is built, because the constructor creates
 * input slots only when the recipe manager is non-null. Client code reads guiProgress through
 * getProgress, while the networked field list names the values to sync.
 */
package com.braterix.mwtechnology.common.tile.tileMechanisms;

import com.denfop.IUCore;
import com.denfop.api.Recipes;
import com.denfop.audio.AudioSource;
import com.denfop.tiles.base.TileEntityElectricMachine;
import com.braterix.mwtechnology.client.gui.guiMechanisms.GuiMythicalMolecular;
import com.braterix.mwtechnology.common.container.containerMythical.ContainerMythicalMolecular;
import com.braterix.mwtechnology.common.invslot.AutoOutput;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.network.INetworkTileEntityEventListener;
import ic2.api.recipe.IMachineRecipeManager;
import ic2.api.recipe.RecipeOutput;
import ic2.core.BasicMachineRecipeManager;
import ic2.core.ContainerBase;
import ic2.core.IC2;
import ic2.core.IHasGui;
import ic2.core.block.invslot.InvSlotOutput;
import ic2.core.block.invslot.InvSlotProcessable;
import ic2.core.block.invslot.InvSlotProcessableGeneric;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;

public class TileEntityMythicalMolecular
        extends TileEntityElectricMachine
        implements IHasGui, INetworkTileEntityEventListener {

    public List<Double> time;
    public AudioSource audioSource;
    public InvSlotProcessable[] inputSlot;
    public InvSlotOutput outputSlot;
    public double[] progressArray;
    public double[] maxEnergy;
    public double[] energy;
    public int tileActiveSlots;
    public AutoOutput autoOutput;
    protected double[] guiProgress;
    /**
     * One flag per input slot, all starting false.
     */
    private final boolean[] slotActive;

    public TileEntityMythicalMolecular() {
        super(0.0, 14, 1);

        final IMachineRecipeManager recipeManager = Recipes.molecular;

        progressArray = new double[6];
        guiProgress = new double[6];
        energy = new double[6];
        maxEnergy = new double[6];
        time = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            time.add(0.0);
        }
        inputSlot = new InvSlotProcessable[6];
        int index = 0;

        if (recipeManager != null) {
            for (int i = 0; i < 6; i++) {
                // If Recipes.molecular is still null at this point, every inputSlot entry stays
                // null.
                this.inputSlot[i] = new InvSlotProcessableGeneric(this, "input_" + i, index++, 1, recipeManager);
            }
        }
        this.outputSlot = new InvSlotOutput(
                this,
                "output",
                index++,
                6
        );

        slotActive = new boolean[inputSlot.length];
        for (int i = 0; i < slotActive.length; i++) {
            slotActive[i] = false;
        }
        this.autoOutput = new AutoOutput();
    }

    public static void init() {
        // Replaces any existing molecular manager, so recipes must be registered after this call.
        Recipes.molecular = new BasicMachineRecipeManager();
    }

    @Override
    public List<String> getNetworkedFields() {
        final List<String> ret = super.getNetworkedFields();

        ret.add("guiProgress");

        ret.add("maxEnergy");
        ret.add("energy");
        ret.add("time");
        ret.add("tileActiveSlots");
        return ret;
    }

    @Override
    public boolean shouldRenderInPass(int pass) {
        return true;
    }

    @Override
    public String func_145825_b() {
        return "Молекулярный преобразователь";
    }

    @Override
    public void func_145839_a(final NBTTagCompound nbttagcompound) {
        super.func_145839_a(nbttagcompound);
        for (int i = 0; i < this.progressArray.length; i++) {
            this.progressArray[i] = nbttagcompound.func_74769_h("progress_" + i);
        }

        // The arrays are created on load when missing or mis-sized, and they always match the
        // number of input slots.
        if (this.energy == null || this.energy.length != this.inputSlot.length) {
            this.energy = new double[this.inputSlot.length];
        }

        for (int i = 0; i < this.energy.length; i++) {
            this.energy[i] = nbttagcompound.func_74769_h("energy_" + i);
        }

        if (this.maxEnergy == null || this.maxEnergy.length != this.inputSlot.length) {
            this.maxEnergy = new double[this.inputSlot.length];
        }

        for (int i = 0; i < this.maxEnergy.length; i++) {
            this.maxEnergy[i] = nbttagcompound.func_74769_h("maxEnergy_" + i);
        }

    }

    @Override
    public void func_145841_b(final NBTTagCompound nbttagcompound) {
        super.func_145841_b(nbttagcompound);

        for (int i = 0; i < this.progressArray.length; i++) {
            nbttagcompound.func_74780_a("progress_" + i, this.progressArray[i]);
        }

        // The null checks let an instance that was never loaded still save, simply without energy
        // keys.
        if (this.energy != null) {
            for (int i = 0; i < this.energy.length; i++) {
                nbttagcompound.func_74780_a("energy_" + i, this.energy[i]);
            }
        }

        if (this.maxEnergy != null) {
            for (int i = 0; i < this.maxEnergy.length; i++) {
                nbttagcompound.func_74780_a("maxEnergy_" + i, this.maxEnergy[i]);
            }
        }
    }

    /**
     * Each input slot works on its own: it takes the energy its recipe names ("energy" in the
     * recipe's metadata) and, once energy[i] reaches maxEnergy[i], turns its input into the output.
     * A slot whose output does not fit waits with the energy it holds; a slot without a recipe
     * drops its progress. time holds the seconds each slot has spent on its current item.
     */
    @Override
    public void updateEntityServer() {
        super.updateEntityServer();
        int active = 0;
        for (int i = 0; i < this.inputSlot.length; i++) {
            RecipeOutput output = this.inputSlot[i] == null ? null : this.inputSlot[i].process();
            double need = energyNeeded(output);
            if (output == null || this.maxEnergy[i] != need) {
                this.energy[i] = 0.0;
                this.time.set(i, 0.0);
            }
            this.maxEnergy[i] = need;
            this.slotActive[i] = output != null && this.outputSlot.canAdd(output.items);
            if (this.slotActive[i]) {
                active++;
                this.time.set(i, this.time.get(i) + 0.05);
                if (this.energy[i] >= need) {
                    this.inputSlot[i].consume();
                    this.outputSlot.add(output.items);
                    this.energy[i] = 0.0;
                    this.time.set(i, 0.0);
                    // The slot now asks for the energy of its next item, or none when it is empty.
                    this.maxEnergy[i] = energyNeeded(this.inputSlot[i].process());
                }
            }
            this.progressArray[i] = this.guiProgress[i] = need > 0.0 ? this.energy[i] / need : 0.0;
        }
        this.tileActiveSlots = active;
        if (getActive() != active > 0) {
            setActive(active > 0);
        }
        if (!this.outputSlot.isEmpty()) {
            this.autoOutput.autoOutput(this, this.outputSlot);
        }
    }

    /** The energy the recipe names, 0.0 without a recipe. */
    private static double energyNeeded(RecipeOutput output) {
        return output == null || output.metadata == null ? 0.0 : output.metadata.func_74769_h("energy");
    }

    /**
     * EU from the net is shared evenly among the slots still short of their recipe's energy; what
     * one slot cannot take passes to the later ones, and the rest is returned to the net.
     */
    @Override
    public double injectEnergy(ForgeDirection directionFrom, double amount, double voltage) {
        int hungry = 0;
        for (int i = 0; i < this.energy.length; i++) {
            if (this.maxEnergy[i] > this.energy[i]) hungry++;
        }
        for (int i = 0; i < this.energy.length && hungry > 0; i++) {
            if (this.maxEnergy[i] > this.energy[i]) {
                double take = Math.min(amount / hungry--, this.maxEnergy[i] - this.energy[i]);
                this.energy[i] += take;
                amount -= take;
            }
        }
        return amount;
    }

    @Override
    public double getDemandedEnergy() {
        double demand = 0.0;
        for (int i = 0; i < this.energy.length; i++) {
            demand += Math.max(0.0, this.maxEnergy[i] - this.energy[i]);
        }
        return demand;
    }

    public double getProgress(int slotIndex) {
        // Caps the value at 1.0 for display. slotIndex must be 0 to 5, the length of guiProgress.
        return Math.min(guiProgress[slotIndex], 1.0);
    }

    @Override
    public void onLoaded() {
        super.onLoaded();
        if (IC2.platform.isSimulating()) {
            // Calls func_147471_g on the world at this machine's own coordinates, on the
            // simulating side only.
            this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
        }
    }

    @Override
    public void onUnloaded() {
        super.onUnloaded();
        // Removing sources is done only on the rendering side, and the reference is cleared so it
        // is not removed twice.
        if (IC2.platform.isRendering() && this.audioSource != null) {
            IUCore.audioManager.removeSources(this);
            this.audioSource = null;
        }
    }

    @Override
    public void func_70296_d() {
        super.func_70296_d();
        if (IC2.platform.isSimulating()) {
        }
    }

    @SideOnly(Side.CLIENT)
    public GuiScreen getGui(EntityPlayer entityPlayer, boolean isAdmin) {
        return new GuiMythicalMolecular(new ContainerMythicalMolecular<>(entityPlayer, this));
    }

    public ContainerBase<? extends TileEntityMythicalMolecular> getGuiContainer(EntityPlayer entityPlayer) {
        return new ContainerMythicalMolecular<>(entityPlayer, this);
    }

    public float getWrenchDropRate() {
        // Returns 0.85 as the wrench drop rate.
        return 0.85F;
    }

    public void onGuiClosed(EntityPlayer entityPlayer) {
    }


    @Override
    public void onNetworkEvent(int event) {

    }
}
