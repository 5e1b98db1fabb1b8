/*
 * Lays out a machine screen on ContainerMultiElectric: a square input grid, a square output grid,
 * a column of four upgrade slots and the player's inventory, in that order. The short constructor
 * supplies default size and positions. The long constructor passes the size and discharge position
 * to the base and places the upgrade column at upgradeX and upgradeY. getNetworkedFields lists the
 * tile values synced for the screen.
 */
package com.braterix.mwtechnology.common.container;

import com.braterix.mwtechnology.common.container.containerMythical.ContainerMultiElectric;
import com.braterix.mwtechnology.common.tile.tileCommon.TileEntityMythicalMachine;

import ic2.core.slot.SlotInvSlot;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;

public class ContainerMythicalMachine<T extends TileEntityMythicalMachine> extends ContainerMultiElectric<T> {

    public ContainerMythicalMachine(EntityPlayer entityPlayer, T tileEntity) {
        this(entityPlayer, tileEntity, 197, 255, 56, 53, 56, 17, 116, 35, 159, 15);
    }

    public ContainerMythicalMachine(EntityPlayer entityPlayer, T tileEntity, int inventoryWidth, int inventoryHeight, int dischargeX, int dischargeY, int inputX, int inputY, int outputX, int outputY, int upgradeX, int upgradeY) {
        super(entityPlayer, tileEntity, inventoryWidth, inventoryHeight, dischargeX, dischargeY);

        int i, j, index = 0;

        // The grid is square with inputSlot.length / 3 per side, so 9 inputs give a 3 by 3 block
        // at x 23, 41, 59 and y 15, 33, 51. Each entry shows index 0 of its own InvSlot, and a
        // failure is printed while index still advances.
        if (tileEntity.inputSlot != null) {
            for (i = 0; i < tileEntity.inputSlot.length / 3; i++) {
                for (j = 0; j < tileEntity.inputSlot.length / 3; j++) {
                    try {
                        func_75146_a(new SlotInvSlot(tileEntity.inputSlot[index], 0, 23 + 18 * j, 15 + 18 * i));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    index++;
                }
            }

        }
        // The same square rule applies to outputSlot.size(). With 9 outputs, indices 0 to 8 run
        // row by row from (93, 15), so index 5 sits at x 129, y 33.
        if (tileEntity.outputSlot != null) {
            int outputIndex = 0;

            for (i = 0; i < tileEntity.outputSlot.size() / 3; i++) {
                for (j = 0; j < tileEntity.outputSlot.size() / 3; j++) {

                    func_75146_a(new SlotInvSlot(tileEntity.outputSlot, outputIndex, 93 + 18 * j, 15 + 18 * i));

                    outputIndex++;
                }
            }

        }

        // Four upgrade slots are stacked 18 pixels apart, so with the defaults they run from y 15
        // to 69 at x 159.
        for (j = 0; j < 4; j++) {
            func_75146_a(new SlotInvSlot(tileEntity.upgradeSlot, j, upgradeX, upgradeY + j * 18));
        }

        // Player rows are at y 97, 115 and 133, and the hotbar is at y 155.
        for (i = 0; i < 3; i++) {
            for (j = 0; j < 9; j++) {
                func_75146_a(new Slot(entityPlayer.field_71071_by, j + i * 9 + 9, 17 + j * 18, 97 + i * 18));
            }
        }
        for (i = 0; i < 9; i++) {
            func_75146_a(new Slot(entityPlayer.field_71071_by, i, 17 + i * 18, 155));
        }
    }

    @Override
    public List<String> getNetworkedFields() {
        List<String> ret = super.getNetworkedFields();

        ret.add("guiProgress");
        ret.add("energy");
        ret.add("maxEnergy");
        ret.add("energyConsume");
        ret.add("energyOutput");

        return ret;
    }
}
