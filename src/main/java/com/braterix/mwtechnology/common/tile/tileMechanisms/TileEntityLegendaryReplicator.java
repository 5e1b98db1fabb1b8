/*
 * An electric machine with a UU-matter tank that copies up to three item patterns taken from a
 * pattern storage in the same chunk. refreshInfo picks each slot's pattern by its stored index and
 * works out its UU and EU cost. Each server tick, every eligible slot advances using a shared UU
 * buffer and the energy store, and a copy goes to the output once that slot's cost is met. Client
 * events change the selection while stopped, stop the machine, or start it in single or continuous
 * mode, with one mode shared by all slots.
 */
package com.braterix.mwtechnology.common.tile.tileMechanisms;

import com.braterix.mwtechnology.client.gui.guiMechanisms.GuiLegendaryReplicator;
import com.braterix.mwtechnology.common.container.containerMythical.ContainerLegendaryReplicator;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.Direction;
import ic2.api.network.INetworkClientTileEntityEventListener;
import ic2.api.recipe.IPatternStorage;
import ic2.core.IC2;
import ic2.core.IHasGui;
import ic2.core.block.TileEntityLiquidTankElectricMachine;
import ic2.core.block.invslot.InvSlotConsumableLiquid;
import ic2.core.block.invslot.InvSlotConsumableLiquidByList;
import ic2.core.block.invslot.InvSlotOutput;
import ic2.core.init.BlocksItems;
import ic2.core.init.InternalName;
import ic2.core.upgrade.IUpgradableBlock;
import ic2.core.upgrade.UpgradableProperty;
import ic2.core.util.StackUtil;
import ic2.core.uu.UuIndex;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;

import org.apache.commons.lang3.mutable.MutableObject;

public class TileEntityLegendaryReplicator extends TileEntityLiquidTankElectricMachine implements IHasGui, IUpgradableBlock, INetworkClientTileEntityEventListener {

    /**
     * Buckets of UU-matter each slot may consume per tick, that is 0.1 mB.
     */
    private static final double uuPerTickBase = 0.0001D;
    /**
     * EU charged per uuPerTickBase buckets; a pattern worth 0.5 buckets therefore takes 5000 ticks
     * and 0.5 / 0.0001 * 512 = 2,560,000 EU.
     */
    private static final double euPerTickBase = 512.0D;
    private static final int defaultTier = 4;
    private static final int defaultEnergyStorage = 10000000;
    public final InvSlotConsumableLiquid fluidSlot;
    public final InvSlotOutput cellSlot;
    public final InvSlotOutput outputSlot;
    /**
     * The arrays below are sized from this at construction, and changing it later does not resize
     * them, which is why isValidSlot also checks array lengths.
     */
    public int patternsSize = 3;
    public double[] uuProcessed = new double[patternsSize];
    public ItemStack[] pattern = new ItemStack[patternsSize];
    public int[] index = new int[patternsSize];
    public int maxIndex;
    public double[] patternUu = new double[patternsSize];
    public double[] patternEu = new double[patternsSize];
    /**
     * UU-matter in buckets already drained from the tank but not yet spent, pooled for all slots;
     * the tank gives whole millibuckets, so leftovers carry over to later ticks.
     */
    private double extraUuStored = 0.0D;
    private Mode mode = Mode.STOPPED;
    /**
     * Set for a slot once it has produced its item in SINGLE mode, so it stays idle until the mode
     * changes.
     */
    private final boolean[] singleDone = new boolean[patternsSize];

    public TileEntityLegendaryReplicator() {
        super(defaultEnergyStorage,14,0,328);

        fluidSlot = new InvSlotConsumableLiquidByList(this, "fluid", 0, 1, new Fluid[]{BlocksItems.getFluid(InternalName.fluidUuMatter)});
        cellSlot = new InvSlotOutput(this, "cell", 0, 1);

        outputSlot = new InvSlotOutput(this,"output", 0,28);


    }

    /**
     * Reloads every slot from the chunk's pattern storage. An out-of-range index falls back to 0,
     * and a missing storage or empty list clears the slot's pattern. Costs are recalculated on
     * each call, for example 0.5 buckets gives patternEu 2,560,000. A pattern that differs from
     * the previous one resets that slot's progress and stops the whole machine.
     */
    public void refreshInfo() {
        for (int slotIndex = 0; slotIndex < patternsSize; ++slotIndex) {
            IPatternStorage storage = getPatternStorageFromChunk();
            ItemStack oldPattern = pattern[slotIndex];
            if (storage == null) {
                pattern[slotIndex] = null;
            } else {
                List < ItemStack > patterns = storage.getPatterns();
                if (index[slotIndex] < 0 || index[slotIndex] >= patterns.size()) {
                    index[slotIndex] = 0;
                }
                maxIndex = patterns.size();
                if (patterns.isEmpty()) {
                    pattern[slotIndex] = null;
                } else {
                    pattern[slotIndex] = patterns.get(index[slotIndex]);
                    patternUu[slotIndex] = UuIndex.instance.getInBuckets(pattern[slotIndex]);
                    patternEu[slotIndex] = patternUu[slotIndex] / uuPerTickBase * euPerTickBase;
                    if (!StackUtil.isStackEqual(pattern[slotIndex], oldPattern)) {
                        uuProcessed[slotIndex] = 0.0D;
                        this.mode = Mode.STOPPED;
                    }
                }
            }
        }
    }

    public IPatternStorage getPatternStorage() {
        Direction[] directions = Direction.directions;

        for (int i = 0; i < directions.length; ++i) {
            Direction direction = directions[i];
            TileEntity target = direction.applyToTileEntity(this);
            if (target instanceof IPatternStorage) {
                return (IPatternStorage) target;
            }
        }

        return null;
    }

    /**
     * Searches every tile entity in the chunk holding this block, not just the neighbours, and
     * returns the first pattern storage met in the map's iteration order, or null.
     */
    public IPatternStorage getPatternStorageFromChunk() {
        if (!this.field_145850_b.func_72938_d(this.field_145851_c, this.field_145849_e).field_150816_i.isEmpty()) {
            Iterator iterator = (new ArrayList(this.func_145831_w().func_72938_d(this.field_145851_c, this.field_145849_e).field_150816_i.values())).iterator();

            while (iterator.hasNext()) {
                Object o = iterator.next();
                if (o instanceof IPatternStorage) {
                    return (IPatternStorage) o;
                }
            }
        }

        return null;
    }

    public void setOverclockRates() {
    }


    /**
     * patternUu and patternEu are not saved in NBT, so this refresh while simulating is what
     * restores a loaded machine's costs; it also resets progress if the storage now yields a
     * different pattern.
     */
    public void onLoaded() {
        super.onLoaded();
        if (IC2.platform.isSimulating()) {
            this.setOverclockRates();
            this.refreshInfo();
        }

    }

    public void func_70296_d() {
        super.func_70296_d();
        if (IC2.platform.isSimulating()) {
        }

    }

    /**
     * Each tick while running, every slot with a pattern takes up to uuPerTickBase buckets of
     * UU-matter from the tank (whole mB drawn into extraUuStored) and euPerTickBase EU per
     * uuPerTickBase, until uuProcessed reaches patternUu; then a copy of the pattern goes to the
     * output when it fits. SINGLE stops once every slot has made one item.
     */
    @Override
    protected void updateEntityServer() {
        super.updateEntityServer();
        gainFluid();
        boolean running = false;
        for (int slotIndex = 0; slotIndex < patternsSize; slotIndex++) {
            // Outside SINGLE the done flags are cleared, so each new SINGLE run starts with every
            // slot able to produce.
            if (this.mode != Mode.SINGLE) {
                this.singleDone[slotIndex] = false;
            }
            if (this.mode == Mode.STOPPED || this.pattern[slotIndex] == null || this.singleDone[slotIndex] || Double.isInfinite(this.patternUu[slotIndex])) {
                continue;
            }
            // A slot counts as running even when it lacks UU-matter, energy or output room, so the
            // mode holds while it waits.
            running = true;
            // The last step is cut to what remains: patternUu 0.00025 with 0.0002 processed gives
            // uu 0.00005, and once complete uu is at most 0, so nothing is consumed.
            double uu = Math.min(uuPerTickBase, this.patternUu[slotIndex] - this.uuProcessed[slotIndex]);
            if (this.extraUuStored < uu && this.fluidTank.getFluidAmount() > 0) {
                // Drains whole millibuckets: with uu 0.0001 and an empty buffer, ceil(0.1) = 1 mB
                // is drawn, adding 0.001 buckets, enough for ten full steps.
                this.extraUuStored += this.fluidTank.drain((int) Math.ceil((uu - this.extraUuStored) * 1000.0D), true).amount / 1000.0D;
            }
            // Short-circuit evaluation means energy is taken only when the buffer already covers
            // uu; a full step costs 512 EU, and if either resource is short, progress does not
            // move.
            if (uu > 0.0D && this.extraUuStored >= uu && useEnergy(uu / uuPerTickBase * euPerTickBase)) {
                this.extraUuStored -= uu;
                this.uuProcessed[slotIndex] += uu;
            }
            // A finished slot waits here until the output can take the copy, keeping its full
            // progress in the meantime.
            if (this.uuProcessed[slotIndex] >= this.patternUu[slotIndex] && this.outputSlot.canAdd(this.pattern[slotIndex])) {
                this.outputSlot.add(this.pattern[slotIndex].func_77946_l());
                this.uuProcessed[slotIndex] = 0.0D;
                this.singleDone[slotIndex] = this.mode == Mode.SINGLE;
            }
        }
        // This is how SINGLE ends: once every slot with a pattern is done, no slot runs and the
        // mode returns to STOPPED.
        if (!running) {
            this.mode = Mode.STOPPED;
        }
    }

    /**
     * Runs the transfer as a dry run first (last argument true) and performs it only when the
     * resulting empty container, if any, fits the cell slot; returns true only after a real
     * transfer.
     */
    public boolean gainFluid() {
        boolean ret = false;
        MutableObject output = new MutableObject();
        if (this.fluidSlot.transferToTank(this.fluidTank, output, true) && (output.getValue() == null || this.cellSlot.canAdd((ItemStack)output.getValue()))) {
            ret = this.fluidSlot.transferToTank(this.fluidTank, output, false);
            if (output.getValue() != null) {
                this.cellSlot.add((ItemStack)output.getValue());
            }
        }

        return ret;
    }


    /**
     * extraUuStored and mode each use one key and are read again on every pass with the same
     * result; a stored mode ordinal beyond the enum falls back to STOPPED, and costs are left to
     * refreshInfo.
     */
    public void func_145839_a(NBTTagCompound nbttagcompound) {
        super.func_145839_a(nbttagcompound);

        for (int slotIndex = 0; slotIndex < patternsSize; slotIndex++) {
            this.extraUuStored = nbttagcompound.func_74769_h("extraUuStored");
            this.uuProcessed[slotIndex] = nbttagcompound.func_74769_h("uuProcessed" + slotIndex);
            this.index[slotIndex] = nbttagcompound.func_74762_e("index" + slotIndex);
            int modeIdx = nbttagcompound.func_74762_e("mode");
            this.mode = modeIdx < Mode.values().length ? Mode.values()[modeIdx] : Mode.STOPPED;
            NBTTagCompound contentTag = nbttagcompound.func_74775_l("pattern" + slotIndex);
            this.pattern[slotIndex] = ItemStack.func_77949_a(contentTag);
        }
    }


    /**
     * Per-slot values go under keys suffixed with the slot number, such as uuProcessed0 to
     * uuProcessed2, while the shared values are rewritten to the same key on each pass.
     */
    public void func_145841_b(NBTTagCompound nbttagcompound) {
        super.func_145841_b(nbttagcompound);

        for (int slotIndex = 0; slotIndex < patternsSize; slotIndex++) {
            nbttagcompound.func_74780_a("extraUuStored", this.extraUuStored);
            nbttagcompound.func_74780_a("uuProcessed" + slotIndex, this.uuProcessed[slotIndex]);
            nbttagcompound.func_74768_a("index" + slotIndex, this.index[slotIndex]);
            nbttagcompound.func_74768_a("mode", this.mode.ordinal());
            if (this.pattern[slotIndex] != null) {
                NBTTagCompound contentTag = new NBTTagCompound();
                this.pattern[slotIndex].func_77955_b(contentTag);
                nbttagcompound.func_74782_a("pattern" + slotIndex, contentTag);
            }
        }
    }

    /**
     * For example (2 << 16) | 1 = 131073 selects the next pattern for slot 2; the right shift
     * keeps the sign, so a negative event yields a negative slot, which isValidSlot rejects.
     */
    public void onNetworkEvent(EntityPlayer player, int event) {
        // upper 16 bits select the pattern slot, lower 16 bits the action
        int slotIndex = event >> 16;
        int action = event & 0xffff;

        switch (action) {

            case 0:
            case 1:
                // Selection works only while stopped and wraps around: previous from index 0 goes
                // to the last pattern, and next from the last goes back to 0.
                if (this.mode == Mode.STOPPED && isValidSlot(slotIndex)) {
                    IPatternStorage storage = this.getPatternStorageFromChunk();
                    if (storage != null) {
                        List<ItemStack> patterns = storage.getPatterns();
                        if (!patterns.isEmpty()) {
                            if (action == 0) {
                                if (this.index[slotIndex] <= 0) {
                                    this.index[slotIndex] = patterns.size() - 1;
                                } else {
                                    this.index[slotIndex]--;
                                }
                            } else if (this.index[slotIndex] >= patterns.size() - 1) {
                                this.index[slotIndex] = 0;
                            } else {
                                this.index[slotIndex]++;
                            }

                            this.refreshInfo();
                        }
                    }
                }
                break;
            case 3:
                // Clears progress only for the given slot, yet halts every slot.
                if (this.mode != Mode.STOPPED && isValidSlot(slotIndex)) {
                    this.uuProcessed[slotIndex] = 0.0D;
                    this.mode = Mode.STOPPED;
                }
                break;
            case 4:
                // Start commands ignore the slot part of the event and need at least one slot
                // holding a pattern; they also switch modes directly while running.
                if (Arrays.stream(this.pattern).anyMatch(Objects::nonNull)) {
                    this.mode = Mode.SINGLE;
                }
                break;
            case 5:
                if (Arrays.stream(this.pattern).anyMatch(Objects::nonNull)) {
                    this.mode = Mode.CONTINUOUS;
                }
        }

    }

    private boolean isValidSlot(int slotIndex) {
        return slotIndex >= 0 && slotIndex < patternsSize && slotIndex < this.index.length && slotIndex < this.uuProcessed.length;
    }

    /**
     * The tank can be filled only with UU-matter and is never drained from outside.
     */
    public boolean canFill(ForgeDirection from, Fluid fluid) {
        return BlocksItems.getFluid(InternalName.fluidUuMatter) == fluid;
    }

    public boolean canDrain(ForgeDirection from, Fluid fluid) {
        return false;
    }

    public double getEnergy() {
        return this.energy;
    }

    /**
     * All or nothing: energy is taken only when the whole amount is stored, so a failed call
     * leaves it unchanged.
     */
    public boolean useEnergy(double amount) {
        if (this.energy >= amount) {
            this.energy -= amount;
            return true;
        } else {
            return false;
        }
    }

    public Mode getMode() {
        return this.mode;
    }


    /**
     * The ordinal is what NBT stores, so reordering these constants changes how saved machines
     * load.
     */
    public enum Mode {
        STOPPED,
        SINGLE,
        CONTINUOUS
    }


    @SideOnly(Side.CLIENT)
    public GuiScreen getGui(EntityPlayer entityPlayer, boolean isAdmin) {
        return new GuiLegendaryReplicator(new ContainerLegendaryReplicator(entityPlayer, this));
    }

    public ContainerLegendaryReplicator getGuiContainer(EntityPlayer entityPlayer) {
        return new ContainerLegendaryReplicator(entityPlayer, this);
    }

    public void onGuiClosed(EntityPlayer entityPlayer) {
    }

    public String func_145825_b() {
        return null;
    }

    public Set<UpgradableProperty> getUpgradableProperties() {
        return EnumSet.of(UpgradableProperty.Processing, new UpgradableProperty[]{UpgradableProperty.RedstoneSensitive, UpgradableProperty.Transformer, UpgradableProperty.EnergyStorage, UpgradableProperty.ItemConsuming, UpgradableProperty.ItemProducing, UpgradableProperty.FluidConsuming});
    }
}
