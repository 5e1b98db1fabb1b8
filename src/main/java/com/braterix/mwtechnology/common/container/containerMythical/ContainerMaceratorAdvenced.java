/*
 * Builds the screen for two macerator types on ContainerMythicalElectric and picks a whole layout
 * by the tile's runtime class. Each layout adds, in order, an input grid three rows tall, an
 * output grid four rows tall, four upgrade slots, a row of extra outputs and the player's
 * inventory. The neutron layout shifts every group. A tile of neither type gets no slots from this
 * class. getNetworkedFields adds progress and energy values.
 */
package com.braterix.mwtechnology.common.container.containerMythical;

import com.braterix.mwtechnology.common.tile.tileCommon.TileEntityMaceratorAdvenced;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityIridiumMacerator;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityNeutronMacerator;

import ic2.core.slot.SlotInvSlot;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;

public class ContainerMaceratorAdvenced<T extends TileEntityMaceratorAdvenced> extends ContainerMythicalElectric<T> {

    public ContainerMaceratorAdvenced(EntityPlayer entityPlayer, T tileEntity) {
        this(entityPlayer, tileEntity, 197, 255, 56, 17, 116, 35, 175, 25);
    }

    public ContainerMaceratorAdvenced(EntityPlayer entityPlayer, T tileEntity, int inventoryWidth, int inventoryHeight, int inputX, int inputY, int outputX, int outputY, int upgradeX, int upgradeY) {
        // Only the screen size reaches the base here. Every slot position below is a constant
        // inside its branch.
        super(entityPlayer, tileEntity, inventoryWidth, inventoryHeight);

        if (tileEntity instanceof TileEntityIridiumMacerator) {
            int i, j, index = 0;
            if (tileEntity.inputSlot != null) {
                // The column count is inputSlot.length / 3 with any remainder dropped. For 9
                // inputs that gives x 21, 39, 57 and y 32, 50, 68, filled row by row with index 0
                // of each InvSlot.
                int rows = 3;
                for (i = 0; i < rows; i++) {
                    for (j = 0; j < tileEntity.inputSlot.length / rows; j++) {
                        func_75146_a(new SlotInvSlot(tileEntity.inputSlot[index], 0, 21 + 18 * j, 32 + 18 * i));
                        index++;
                    }
                }

            }

            if (tileEntity.outputSlot != null) {
                int outputIndex = 0;
                // The column count is outputSlot.size() / 4. With 16 outputs, outputIndex = i*4 + j,
                // so index 6 is at x 101, y 43.
                int rows = 4;
                for (i = 0; i < rows; i++) {
                    for (j = 0; j < tileEntity.outputSlot.size() / rows; j++) {
                        func_75146_a(new SlotInvSlot(tileEntity.outputSlot, outputIndex, 65 + 18 * j, 25 + 18 * i));
                        outputIndex++;
                    }
                }

            }

            // The upgrade column is fixed at x 175, running from y 25 to 79, to the right of the
            // outputs.
            for (j = 0; j < 4; j++) {
                func_75146_a(new SlotInvSlot(tileEntity.upgradeSlot, j, 175, 25 + j * 18));
            }

            // Each extra output gets one slot in a single row at y 99, just below the output
            // grid's fourth row at y 79.
            if (tileEntity.extraOutputSlot != null) {
                for (j = 0; j < tileEntity.extraOutputSlot.size(); j++) {
                    func_75146_a(new SlotInvSlot(tileEntity.extraOutputSlot, j, 65 + 18 * j, 99));
                }
            }

            // Player rows start at x 25 and sit at y 126, 144 and 162, with the hotbar at y 184.
            for (i = 0; i < 3; i++) {
                for (j = 0; j < 9; j++) {
                    func_75146_a(new Slot(entityPlayer.field_71071_by, j + i * 9 + 9, 25 + j * 18, 126 + i * 18));
                }
            }

            for (i = 0; i < 9; i++) {
                func_75146_a(new Slot(entityPlayer.field_71071_by, i, 25 + i * 18, 184));
            }
        }

        // Uses the same structure as the iridium layout with offsets. Inputs start at (22, 35),
        // outputs at (83, 28), upgrades at x 196 and extra outputs at y 104. The player inventory
        // moves 11 pixels right and 6 pixels lower.
        if (tileEntity instanceof TileEntityNeutronMacerator) {
            int i, j, index = 0;
            if (tileEntity.inputSlot != null) {
                int rows = 3;
                for (i = 0; i < rows; i++) {
                    for (j = 0; j < tileEntity.inputSlot.length / rows; j++) {
                        func_75146_a(new SlotInvSlot(tileEntity.inputSlot[index], 0, 21 + 1 + 18 * j, 35 + 18 * i));
                        index++;
                    }
                }

            }

            if (tileEntity.outputSlot != null) {
                int outputIndex = 0;
                int rows = 4;
                for (i = 0; i < rows; i++) {
                    for (j = 0; j < tileEntity.outputSlot.size() / rows; j++) {
                        func_75146_a(new SlotInvSlot(tileEntity.outputSlot, outputIndex, 83 + 18 * j, 28 + 18 * i));
                        outputIndex++;
                    }
                }

            }

            for (j = 0; j < 4; j++) {
                func_75146_a(new SlotInvSlot(tileEntity.upgradeSlot, j, 196, 28 + j * 18));
            }

            if (tileEntity.extraOutputSlot != null) {
                for (j = 0; j < tileEntity.extraOutputSlot.size(); j++) {
                    func_75146_a(new SlotInvSlot(tileEntity.extraOutputSlot, j, 83 + 18 * j, 104));
                }
            }

            for (i = 0; i < 3; i++) {
                for (j = 0; j < 9; j++) {
                    func_75146_a(new Slot(entityPlayer.field_71071_by, j + i * 9 + 9, 25 + 11 + j * 18, 126 + 6 + i * 18));
                }
            }

            for (i = 0; i < 9; i++) {
                func_75146_a(new Slot(entityPlayer.field_71071_by, i, 25 + 11 + i * 18, 184 + 6));
            }
        }

    }

    @Override
    public List<String> getNetworkedFields() {
        List<String> ret = super.getNetworkedFields();
        ret.add("guiProgress");
        ret.add("energy");
        ret.add("maxEnergy");
        ret.add("energyOutput");
        ret.add("energyConsume");

        return ret;
    }
}
