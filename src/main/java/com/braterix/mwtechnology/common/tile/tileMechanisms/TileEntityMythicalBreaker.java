/*
 * Holds an ore breaker with eight one-item ore inputs, a 32-item output, a pickaxe slot, a fortune
 * module slot and an energy buffer of 1,000,000. getDropsForOre asks the ore's block for its drops
 * once per item processed. It passes a fortune level built from the pickaxe's Fortune enchantment
 * and the module. setOverclock derives operationLength and energyConsume from the pickaxe's
 * Efficiency and fortune levels, and it runs on load, on unload and in func_70296_d. Progress,
 * facing and pendingDrops go into NBT, and the same compound travels in the update packet and is
 * read back through the load path.
 */
package com.braterix.mwtechnology.common.tile.tileMechanisms;

import com.braterix.mwtechnology.client.gui.guiMechanisms.GuiMythicalBreaker;
import com.braterix.mwtechnology.common.container.containerMythical.ContainerMythicalBreaker;
import com.braterix.mwtechnology.common.invslot.AutoOutput;
import com.braterix.mwtechnology.common.invslot.InvSlotFortuneModule;
import com.braterix.mwtechnology.common.invslot.InvSlotOre;
import com.braterix.mwtechnology.common.invslot.InvSlotPickaxeSlot;
import com.braterix.mwtechnology.common.item.ItemFortuneModule;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.network.INetworkTileEntityEventListener;
import ic2.core.ContainerBase;
import ic2.core.IC2;
import ic2.core.IHasGui;
import ic2.core.block.invslot.InvSlot;
import ic2.core.block.invslot.InvSlotOutput;
import ic2.core.block.machine.tileentity.TileEntityElectricMachine;
import ic2.core.upgrade.IUpgradableBlock;
import ic2.core.upgrade.UpgradableProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public class TileEntityMythicalBreaker extends TileEntityElectricMachine implements IHasGui, INetworkTileEntityEventListener, IUpgradableBlock {
    public final int defaultEnergyStorage = 1000000;
    public final InvSlotOutput outputSlot;
    public final InvSlotPickaxeSlot pickaxeSlot;
    public final InvSlotFortuneModule fortuneModuleSlot;
    /**
     * Items produced but not yet placed; they are saved under PendingDrops so they survive a
     * reload.
     */
    private final java.util.List<ItemStack> pendingDrops = new ArrayList<>();
    /**
     * Declared as InvSlot[] but always filled with InvSlotOre entries by the constructor.
     */
    public InvSlot[] inputSlots;
    public int energyConsume;
    public int operationLength = 100;
    /**
     * Returned as-is by getProgress for the GUI.
     */
    public double guiProgress;
    public double energyOutput;
    public AutoOutput autoOutput;
    protected short progress = 0;
    private short facing;

    public TileEntityMythicalBreaker() {
        super(1000000, 2, 2);

        // Slot indices are handed out in order: inputs take 0 to 7, output 8, pickaxe 9, fortune
        // module 10.
        this.inputSlots = new InvSlotOre[8];
        int index = 0;

        for (int i = 0; i < 8; i++) {
            this.inputSlots[i] = new InvSlotOre(this, "input_" + i, index++, InvSlot.Access.I, 1);
        }

        this.autoOutput = new AutoOutput();
        this.outputSlot = new InvSlotOutput(this, "output", index++, 32);
        this.pickaxeSlot = new InvSlotPickaxeSlot(this, "pickaxe", index++, InvSlot.Access.I, 1);
        this.fortuneModuleSlot = new InvSlotFortuneModule(this, "fortune_module", index++, InvSlot.Access.I, 1);
    }

    @Override
    public boolean shouldRenderInPass(int pass) {
        return true;
    }

    @Override
    public void onLoaded() {
        super.onLoaded();
        this.setOverclock();
    }

    /**
     * With a pickaxe in its slot, each tick takes energyConsume; after operationLength such ticks
     * one item of every filled ore input becomes its block's drops. Drops that don't fit wait in
     * pendingDrops, which go out first and hold the next operation back until they are placed.
     */
    @Override
    protected void updateEntityServer() {
        super.updateEntityServer();
        placePendingDrops();
        boolean hasOre = false;
        for (InvSlot slot : this.inputSlots) {
            hasOre |= !slot.isEmpty();
        }
        if (!hasOre || !isPickaxeInSlot()) {
            this.progress = 0;
        } else if (this.pendingDrops.isEmpty() && useEnergy(this.energyConsume) && ++this.progress >= this.operationLength) {
            this.progress = 0;
            for (InvSlot slot : this.inputSlots) {
                ItemStack ore = slot.get();
                if (ore != null) {
                    this.pendingDrops.addAll(getDropsForOre(ore, 1));
                    ore.field_77994_a--;
                    slot.put(ore);
                }
            }
            placePendingDrops();
        }
        this.guiProgress = (double) this.progress / this.operationLength;
        if (!this.outputSlot.isEmpty()) {
            this.autoOutput.autoOutput(this, this.outputSlot);
        }
    }

    private void placePendingDrops() {
        for (Iterator<ItemStack> it = this.pendingDrops.iterator(); it.hasNext(); ) {
            ItemStack drop = it.next();
            drop.field_77994_a = this.outputSlot.add(drop);
            if (drop.field_77994_a <= 0) {
                it.remove();
            }
        }
    }

    @Override
    public void onUnloaded() {
        super.onUnloaded();

        // Recomputes speed and energy cost from the pickaxe currently in its slot.
        this.setOverclock();
    }

    @Override
    public void func_70296_d() {
        super.func_70296_d();

        if (IC2.platform.isSimulating()) {

        }

        // Runs on every call, so any pickaxe change is reflected in operationLength and
        // energyConsume.
        this.setOverclock();
    }

    public short getFacing() {
        return this.facing;
    }

    public void setFacing(final short facing) {
        this.facing = facing;
    }

    @Override
    public void func_145841_b(final NBTTagCompound nbttagcompound) {
        super.func_145841_b(nbttagcompound);

        nbttagcompound.func_74777_a("progress", this.progress);
        nbttagcompound.func_74777_a("Facing", this.facing);

        // Each pending drop becomes one compound in the list, so the list's order matches
        // pendingDrops.
        NBTTagList dropList = new NBTTagList();

        for (ItemStack drop : this.pendingDrops) {
            NBTTagCompound dropNBT = new NBTTagCompound();

            drop.func_77955_b(dropNBT);

            dropList.func_74742_a(dropNBT);
        }
        nbttagcompound.func_74782_a("PendingDrops", dropList);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbttagcompound) {
        super.func_145839_a(nbttagcompound);

        this.progress = nbttagcompound.func_74765_d("progress");
        this.facing = nbttagcompound.func_74765_d("Facing");

        // Type 10 asks for a list of compound tags, which is what the save method writes.
        NBTTagList dropList = nbttagcompound.func_150295_c("PendingDrops", 10);
        // Clearing first keeps drops from an earlier load from being counted twice.
        this.pendingDrops.clear();
        for (int i = 0; i < dropList.func_74745_c(); i++) {
            NBTTagCompound dropNBT = dropList.func_150305_b(i);
            ItemStack drop = ItemStack.func_77949_a(dropNBT);
            // Entries that do not read back as an item stack are skipped rather than stored as
            // null.
            if (drop != null) {
                this.pendingDrops.add(drop);
            }
        }
    }

    @Override
    public Packet func_145844_m() {
        NBTTagCompound nbt = new NBTTagCompound();

        // Reuses the save method, so the packet carries progress, facing and pending drops.
        func_145841_b(nbt);

        return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 1, nbt);
    }

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
        // Goes through the same load path as disk data, so the client state is rebuilt exactly as
        // on a reload.
        func_145839_a(pkt.func_148857_g());
    }

    @Override
    public List<String> getNetworkedFields() {
        List<String> ret = super.getNetworkedFields();
        // Appends these names to the parent's list so their values are synced as well.
        ret.add("maxEnergy");
        ret.add("energy");

        return ret;
    }

    @Override
    public String func_145825_b() {
        return "";
    }

    public boolean isPickaxeInSlot() {
        ItemStack stack = this.pickaxeSlot.get();
        // False for an empty slot or any item that is not an ItemPickaxe.
        return stack != null && stack.func_77973_b() instanceof ItemPickaxe;
    }

    /**
     * Returns an empty list when the item has no block form. Otherwise it collects a copy of each
     * drop, amountToProcess times.
     */
    public List<ItemStack> getDropsForOre(ItemStack ore, int amountToProcess) {
        List<ItemStack> finalDrops = new ArrayList<>();
        Block block = Block.func_149634_a(ore.func_77973_b());

        if (block != null) {
            int oreMeta = ore.func_77960_j();
            // getFortuneLevel already adds the module level to the pickaxe's Fortune, so a
            // level-3 module and Fortune III pass 3 + 3 = 6.
            if (getModuleFortuneLevel() + getFortuneLevel() >= 1) {
                int fortuneLevel = getFortuneLevel();

                for (int i = 0; i < amountToProcess; i++) {

                    java.util.List<ItemStack> drops = block.getDrops(field_145850_b, field_145851_c, field_145848_d, field_145849_e, oreMeta, fortuneLevel);
                    for (ItemStack drop : drops) {
                        finalDrops.add(drop.func_77946_l());
                    }
                }
                return finalDrops;
            } else {
                // With no fortune source at all, the block is asked for its plain drops at level
                // 0.
                int fortuneLevel = 0;

                for (int i = 0; i < amountToProcess; i++) {
                    java.util.List<ItemStack> drops = block.getDrops(field_145850_b, field_145851_c, field_145848_d, field_145849_e, oreMeta, fortuneLevel);
                    for (ItemStack drop : drops) {
                        finalDrops.add(drop.func_77946_l());
                    }
                }
                return finalDrops;
            }
        }
        return finalDrops;
    }

    /**
     * Does nothing when the pickaxe slot holds no ItemPickaxe.
     */
    public void setOverclock() {
        ItemStack pickaxe = this.pickaxeSlot.get();

        if (pickaxe != null && pickaxe.func_77973_b() instanceof ItemPickaxe) {
            int efficiencyLevel = EnchantmentHelper.func_77506_a(Enchantment.field_77349_p.field_77352_x, pickaxe);
            if (efficiencyLevel > 0) {
                // Counts from the defaults (100 ticks, 0 EU/t), so every call with Efficiency III
                // gives 70 ticks and the floor of 50 EU/t.
                this.operationLength = Math.max(20, 100 - efficiencyLevel * 10);
                this.energyConsume = Math.max(50, efficiencyLevel * 10);
            } else {
                this.operationLength = 100;
                // Resets the speed and scales cost with fortune. A level-1 module and an
                // unenchanted pickaxe give 300 × (1 + 2) = 900.
                this.energyConsume = 300 * (getFortuneLevel() + getModuleFortuneLevel() * 2);
            }
        }
    }

    public boolean isValidOre(ItemStack ore, ItemStack droppedItem) {
        // True only when the drop is a different item from the ore, so a block that drops itself
        // is rejected.
        return droppedItem.func_77973_b() != ore.func_77973_b();
    }

    private int getFortuneLevel() {
        ItemStack stack = this.pickaxeSlot.get();
        int fortune = 0;

        // The module level is included here, which is why callers that also add
        // getModuleFortuneLevel count it twice.
        fortune += getModuleFortuneLevel();

        if (stack != null) {
            fortune += EnchantmentHelper.func_77506_a(Enchantment.field_77346_s.field_77352_x, stack);
        }
        return fortune;
    }

    private int getModuleFortuneLevel() {
        ItemStack moduleStack = this.fortuneModuleSlot.get();
        int moduleFortune = 0;

        if (moduleStack != null && moduleStack.func_77973_b() instanceof ItemFortuneModule) {
            String unlocalizedName = moduleStack.func_77977_a();

            // Only these four names give a level; any other module name yields 0.
            switch (unlocalizedName) {
                case "item.mythicalFortuneModule1":
                    moduleFortune++;
                    break;
                case "item.mythicalFortuneModule3":
                    moduleFortune += 3;
                    break;
                case "item.mythicalFortuneModule5":
                    moduleFortune += 5;
                    break;
                case "item.mythicalFortuneModule10":
                    moduleFortune += 10;
                    break;
            }
        }
        return moduleFortune;
    }

    public double getProgress() {
        return this.guiProgress;
    }

    public double getChargeLevels() {
        // Clamped to 1.0. For example, 500,000 stored of 1,000,000 gives 0.5.
        return Math.min(1.0F, (float)this.energy / this.maxEnergy);
    }

    public ContainerBase<? extends TileEntityMythicalBreaker> getGuiContainer(EntityPlayer entityPlayer) {
        return new ContainerMythicalBreaker<>(entityPlayer,this);
    }

    @SideOnly(Side.CLIENT)
    public GuiScreen getGui(EntityPlayer entityPlayer, boolean isAdmin) {
        return new GuiMythicalBreaker(new ContainerMythicalBreaker<>(entityPlayer,this));
    }

    public void onGuiClosed(EntityPlayer entityPlayer) {
    }

    public double getEnergy() {
        return this.energy;
    }

    public boolean useEnergy(double amount) {
        // Energy is deducted only when the full amount is available; otherwise nothing changes and
        // false is returned.
        if (amount <= this.getEnergy()) {
            this.energy -= amount;
            return true;
        } else {
            return false;
        }
    }

    public double injectEnergy(ForgeDirection directionFrom, double amount, double voltage) {
        // A full buffer refuses the whole amount and returns it as leftover.
        if (this.energy >= maxEnergy)
            return amount;

        this.energyOutput = voltage;
        // Below the limit the whole amount is taken even if it overshoots, so 999,900 plus 500
        // leaves 1,000,400 stored.
        this.energy += amount;

        return 0.0;
    }

    /**
     * 1,500,000 gives "1.5M", 2,500 gives "2.5K" and 999 stays "999".
     */
    public String formatEnergy(int energy){
        if (energy >= 1000000) {
            return String.format("%.1fM", energy / 1000000.0);
        } else if (energy >= 1000) {
            return String.format("%.1fK", energy / 1000.0);
        } else {
            return String.valueOf(energy);
        }
    }

    @Override
    public Set<UpgradableProperty> getUpgradableProperties() {
        // An empty set, so no upgrade property applies to this machine.
        return Collections.emptySet();
    }

    @Override
    public void onNetworkEvent(int event) {

    }
}
