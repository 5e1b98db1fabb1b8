/*
 * Turns stored EU into items one at a time. Energy capacity equals the cost of a single item. Each
 * server tick expresses stored energy as a progress fraction, and once a full item's worth is
 * stored and the output has room, it spends that energy to put one item named by matter into the
 * output slot and calls autoOutput. An active flag with a short cooldown drives the block's active
 * state. Progress and facing are saved to NBT and sent to clients in an update packet, and several
 * fields are listed for network sync.
 */
package com.braterix.mwtechnology.common.tile.tileCommon;

import com.denfop.tiles.base.TileEntityElectricMachine;
import com.braterix.mwtechnology.common.container.containerMythical.ContainerMatterGenerator;
import com.braterix.mwtechnology.common.invslot.AutoOutput;

import ic2.api.network.INetworkTileEntityEventListener;
import ic2.core.ContainerBase;
import ic2.core.IHasGui;
import ic2.core.block.invslot.InvSlotOutput;
import ic2.core.upgrade.IUpgradableBlock;
import ic2.core.upgrade.UpgradableProperty;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public abstract class TileEntityMatterGenerator extends TileEntityElectricMachine
    implements IHasGui, INetworkTileEntityEventListener, IUpgradableBlock {

    private static final int ITEMS_PER_CYCLE = 1;
   
    public final int defaultTier;
    public final InvSlotOutput outputSlot;
    public boolean isActive;
    public double guiProgress;
    public double energyOutput;
    public String matter;
    public AutoOutput autoOutput;
    protected double progress;
    /**
     * Ticks left before the machine may be marked inactive, refilled to 20 on every tick where
     * energy or progress is above zero.
     */
    private int activeCooldown = 0;
    private final long energyPerItem;

    public TileEntityMatterGenerator(int outputSlots, long energyPerItem, String matter) {
        super(energyPerItem, 1, 1);
        this.matter = matter;
        this.progress = 0.0D;
        this.guiProgress = 0.0D;
        this.energyPerItem = energyPerItem;

        // Capacity equals the cost of one item, so progress reaches 1 when storage fills.
        this.maxEnergy = energyPerItem;
        this.defaultTier = 1;
        this.outputSlot = new InvSlotOutput(this, "output", 0, outputSlots);
        autoOutput = new AutoOutput();
    }

    private short facing;

    public boolean shouldRenderInPass(int pass) {
        return true;
    }

    public short getFacing() {
        return this.facing;
    }

    public void setFacing(short facing) {
        this.facing = facing;
    }

    /**
     * Packs the full saved NBT, facing and progress included, into an update packet for this
     * tile's coordinates. onDataPacket applies it through the same read method.
     */
    public Packet func_145844_m() {

        NBTTagCompound nbt = new NBTTagCompound();
        this.func_145841_b(nbt);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, nbt);
    }

    public void onDataPacket(NetworkManager network, S35PacketUpdateTileEntity pkt) {
        this.func_145839_a(pkt.func_148857_g());

    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        // progress is read as a double and facing as a short, matching the keys and types written
        // in func_145841_b.
        this.progress = nbt.func_74769_h("progress");
        setFacing(nbt.func_74765_d("Facing"));
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        nbt.func_74777_a("Facing", getFacing());
        nbt.func_74780_a("progress", this.progress);
    }

    @Override
    public void func_70296_d() {
        super.func_70296_d();
    }

    public double getProgress() {
        return this.guiProgress;
    }

    @Override
    public void updateEntityServer() {
        if (this.energy > 0.0D || this.progress > 0.0D) {
            this.isActive = true;
            this.activeCooldown = 20;
        }
        // Progress is derived from stored energy rather than counted. For example, with
        // energyPerItem 1000 and 250 stored, it is 0.25.
        this.progress = (this.energy / this.energyPerItem);
        this.guiProgress = this.progress;
        if (this.energy >= this.energyPerItem) {
            // The item is looked up by the matter name on each pass. If the lookup yields null,
            // nothing is made and the energy stays stored.
            Item item = (Item) Item.field_150901_e.func_82594_a(matter);
            if (item != null) {
                ItemStack newItem = new ItemStack(item, ITEMS_PER_CYCLE);
                // An item is made only when it fits the output. Otherwise the energy stays stored
                // and production waits until there is room.
                if ((this.outputSlot.canAdd(newItem)) && (this.progress >= 1.0D)) {
                    this.energy -= this.energyPerItem;
                    this.outputSlot.add(newItem);
                    progress = 0.0D;
                    autoOutput.autoOutput(this, this.outputSlot);
                }
            }
        }
        if (activeCooldown > 0) {
            --activeCooldown;
        }
        // The machine goes inactive only once energy and progress are both zero and the cooldown
        // has run out, so the active state lingers briefly after power stops.
        if (energy <= 0.0D && progress <= 0.0D && activeCooldown <= 0) {
            isActive = false;
        }
        if (this.getActive() != this.isActive) {
            setActive(this.isActive);
        }
        // Calls the change hook on every server tick, whether or not an item was made.
        this.func_70296_d();
    }

    public abstract String func_145825_b();

    @Override
    public ContainerBase<? extends TileEntityMatterGenerator> getGuiContainer(EntityPlayer entityPlayer) {
        return new ContainerMatterGenerator<>(entityPlayer, this);
    }

    public String getStartSoundFile() {
        return null;
    }

    public String getInterruptSoundFile() {
        return null;
    }

    public double getEnergy() {
        return this.energy;
    }

    public boolean useEnergy(double amount) {
        if (this.energy >= amount) {
            this.energy -= amount;
            return true;
        }
        return false;
    }

    /**
     * Takes the whole amount whenever storage is below maxEnergy. At or above it, the full amount
     * is returned unaccepted.
     */
    public double injectEnergy(ForgeDirection directionFrom, double amount, double voltage) {
        if (this.energy >= this.maxEnergy) {
            return amount;
        }
        this.energyOutput = voltage;
        this.energy += amount;
        return 0.0D;
    }

    public String formatEnergy(double energy) {
        if (energy >= 1_000_000_000_000D) {
            return String.format("%.1fT", energy / 1_000_000_000_000D);
        } else if (energy >= 100_000_000_000D) {
            return String.format("%dG", (int) (energy / 1_000_000_000D));
        } else if (energy >= 10_000_000_000D) {
            return String.format("%.1fG", energy / 1_000_000_000D);
        } else if (energy >= 1_000_000_000D) {
            return String.format("%.1fG", energy / 1_000_000_000D);
        } else if (energy >= 100_000_000D) {
            return String.format("%dM", (int) (energy / 1_000_000D));
        } else if (energy >= 10_000_000D) {
            return String.format("%.1fM", energy / 1_000_000D);
        } else if (energy >= 1_000_000D) {
            return String.format("%.1fM", energy / 1_000_000D);
        } else if (energy >= 100_000D) {
            return String.format("%dK", (int) (energy / 1_000D));
        } else if (energy >= 10_000D) {
            return String.format("%.1fK", energy / 1_000D);
        } else if (energy >= 1_000D) {
            return String.format("%.1fK", energy / 1_000D);
        }
        return String.valueOf((int) energy);

    }

    @Override
    public void onGuiClosed(EntityPlayer entityPlayer) {
    }

    @Override
    public Set<UpgradableProperty> getUpgradableProperties() {
        // Reports no upgradable properties.
        return Collections.emptySet();
    }

    public List<String> getNetworkedFields() {
        // Appends the GUI progress, energy, capacity and active flag to the superclass's list of
        // networked field names.
        List<String> ret = super.getNetworkedFields();
        ret.add("guiProgress");
        ret.add("energy");
        ret.add("maxEnergy");
        ret.add("isActive");
        return ret;
    }

}
