/*
 * Lays out slots for a TileEntityMythicalMachine screen on top of ContainerMultiElectric: a square
 * grid of input slots, a square grid of outputs, four upgrade slots in a column and the player's
 * inventory. The short constructor supplies fixed sizes and positions to the long one. Grid sizes
 * come from the tile's slot counts, so the layout follows the tile's fields.
 */
package com.braterix.mwtechnology.common.container.containerMythical;

import com.braterix.mwtechnology.common.tile.tileCommon.TileEntityMythicalMachine;

import ic2.core.slot.SlotInvSlot;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;

public class ContainerMythicalMachine<T extends TileEntityMythicalMachine> extends ContainerMultiElectric<T> {



    public ContainerMythicalMachine(EntityPlayer entityPlayer, T tile) {
        // Upgrade slots land at x = 159 starting at y = 15; the width, height and discharge values
        // go to the superclass.
        this(entityPlayer, tile, 197, 255, 56, 53, 56, 17, 116, 35, 159, 15);
    }

    public ContainerMythicalMachine(EntityPlayer entityPlayer, T tileEntity, int inventoryWidth, int inventoryHeight, int dischargeX, int dischargeY, int inputX, int inputY, int outputX, int outputY, int upgradeX, int upgradeY) {
        super(entityPlayer, tileEntity, inventoryWidth, inventoryHeight, dischargeX, dischargeY);

        if(tileEntity.inputSlot != null) {
            int index = 0;
            // Both loops run length / 3 times, so the grid is n by n with n = length / 3; with 9
            // inputs that gives 3 by 3, covering indices 0 to 8 from (23, 15) to (59, 51).
            for (int i = 0; i < tileEntity.inputSlot.length / 3; ++i) {
                for (int k = 0; k < tileEntity.inputSlot.length / 3; ++k) {
                    try {
                        this.func_75146_a(new SlotInvSlot(tileEntity.inputSlot[index], 0, 23 + k * 18, 15 + i * 18));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    ++index;
                }
            }
        }

        if(tileEntity.outputSlot != null) {
            int outputIndex = 0;
            // Uses the same n by n rule with size() / 3, starting at x = 93; 9 output slots give a
            // 3 by 3 grid at x 93, 111 and 129.
            for (int i = 0; i < ((tileEntity.outputSlot.size() / 3)); ++i) {
                for (int k = 0; k < ((tileEntity.outputSlot.size() / 3)); ++k) {
                    this.func_75146_a(new SlotInvSlot(tileEntity.outputSlot, outputIndex, 93 + k*18, 15 + i * 18));
                    ++outputIndex;
                }
            }
        }

        // Four slots of upgradeSlot, indices 0 to 3, stacked 18 apart; with the defaults at y =
        // 15, 33, 51 and 69.
        for (int i = 0; i < 4; ++i) {
            this.func_75146_a(new SlotInvSlot(tileEntity.upgradeSlot, i, upgradeX, upgradeY + i * 18));
        }

        // Player slots 9 to 35 in three rows from y = 97, then hotbar slots 0 to 8 on the row at y
        // = 155.
        for (int i = 0; i < 3; ++i) {
            for (int k = 0; k < 9; ++k) {
                this.func_75146_a(new Slot(entityPlayer.field_71071_by, k + i * 9 + 9, 17 + k * 18, 97 + i * 18));
            }
        }

        for (int j = 0; j < 9; ++j) {
            this.func_75146_a(new Slot(entityPlayer.field_71071_by, j, 17 + j * 18, 155));
        }
    }

    @Override
    public List<String> getNetworkedFields()
    {
        // Same field names as the breaker's list, added to what ContainerMultiElectric already
        // syncs.
        List<String> ret = super.getNetworkedFields();
        ret.add("guiProgress");
        ret.add("energy");
        ret.add("maxEnergy");
        ret.add("energyConsume");
        ret.add("energyOutput");
        return ret;
    }
}
