/*
 * Lays out the molecular machine screen directly on ContainerBase. Six inputs and six outputs are
 * each drawn as two slanted rows of three forming a V, followed by the player's inventory.
 * getNetworkedFields adds progress, energy, time and tileActiveSlots.
 */
package com.braterix.mwtechnology.common.container;

import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityMythicalMolecular;

import ic2.core.ContainerBase;
import ic2.core.slot.SlotInvSlot;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;

public class ContainerMythicalMolecular<T extends TileEntityMythicalMolecular> extends ContainerBase<T> {

    public ContainerMythicalMolecular(EntityPlayer entityPlayer, TileEntityMythicalMolecular tileEntity) {
        super(tileEntity);

        int i, j, index = 0;

        // index runs from 0 to 5 across both loops, so inputSlot needs at least six InvSlots, each
        // shown through its index 0. The first three step down-right from (27,26) to (71,40), and
        // the next three step up-right from (107,40) to (151,26). Failures are printed and the
        // loop continues.
        if (tileEntity.inputSlot != null) {
            for (i = 0; i < 3; i++) {
                try {
                    func_75146_a(new SlotInvSlot(tileEntity.inputSlot[index], 0, 27 + 22 * i, 26 + 7 * i));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                index++;
            }
            for (i = 0; i < 3; i++) {
                try {
                    func_75146_a(new SlotInvSlot(tileEntity.inputSlot[index], 0, 107 + 22 * i, 40 - 7 * i));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                index++;
            }
        }
        // index restarts at 0, so outputSlot indices 0 to 5 follow the same V 36 pixels lower:
        // (27,62) to (71,76), then (107,76) to (151,62).
        if (tileEntity.outputSlot != null) {
            index = 0;
            for (i = 0; i < 3; i++) {
                try {
                    func_75146_a(new SlotInvSlot(tileEntity.outputSlot, index, 27 + 22 * i, 62 + 7 * i));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                index++;
            }
            for (i = 0; i < 3; i++) {
                try {
                    func_75146_a(new SlotInvSlot(tileEntity.outputSlot, index, 107 + 22 * i, 76 - 7 * i));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                index++;
            }

        }

        // Player rows are at y 104, 122 and 140, and the hotbar is at y 162.
        for (i = 0; i < 3; i++) {
            for (j = 0; j < 9; j++) {
                func_75146_a(new Slot(entityPlayer.field_71071_by, j + i * 9 + 9, 17 + j * 18, 104 + i * 18));
            }
        }
        for (i = 0; i < 9; i++) {
            func_75146_a(new Slot(entityPlayer.field_71071_by, i, 17 + i * 18, 162));
        }
    }

    @Override
    public List<String> getNetworkedFields() {
        List<String> ret = super.getNetworkedFields();
        ret.add("guiProgress");
        ret.add("maxEnergy");
        ret.add("energy");
        ret.add("time");
        ret.add("tileActiveSlots");

        return ret;
    }
}
