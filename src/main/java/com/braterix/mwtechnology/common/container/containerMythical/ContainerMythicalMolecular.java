/*
 * Builds the molecular machine's screen over a TileEntityMythicalMolecular: six input slots and
 * six output slots set out as sloped rows of three, followed by the player's inventory. Inputs and
 * outputs each use two loops of three that share one running index, so slot numbering continues
 * from the left group into the right group. getNetworkedFields adds progress, energy, time and
 * active-slot field names.
 */
package com.braterix.mwtechnology.common.container.containerMythical;

import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityMythicalMolecular;

import ic2.core.ContainerBase;
import ic2.core.slot.SlotInvSlot;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;

public class ContainerMythicalMolecular<T extends TileEntityMythicalMolecular> extends ContainerBase<T> {
    public ContainerMythicalMolecular(EntityPlayer entityPlayer, TileEntityMythicalMolecular tileEntity) {
        super(tileEntity);

        if(tileEntity.inputSlot != null) {
            int index = 0;
            int k;
            // Inputs 0 to 2 each take slot 0 of their own inputSlot entry and step 22 right and 7
            // down: (27, 26), (49, 33), (71, 40).
            for (k = 0; k < 3; ++k) {
                try {
                    this.func_75146_a(new SlotInvSlot(tileEntity.inputSlot[index], 0, 27 + 22 * k, 26 + 7 * k));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                ++index;
            }

            // k restarts but index carries on at 3, so inputs 3 to 5 step 22 right and 7 up: (107,
            // 40), (129, 33), (151, 26), mirroring the left group.
            for (k = 0; k < 3; ++k) {
                try {
                    this.func_75146_a(new SlotInvSlot(tileEntity.inputSlot[index], 0, 107 + 22 * k, 40 - 7 * k));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                ++index;
            }
        }

        if(tileEntity.outputSlot != null) {
            int index = 0;
            int k;
            // Outputs are indices 0 to 5 of one outputSlot, so it needs at least six slots; the
            // left three sit at (27, 62), (49, 69), (71, 76).
            for (k = 0; k < 3; ++k) {
                try {
                    this.func_75146_a(new SlotInvSlot(tileEntity.outputSlot, index, 27 + 22 * k, 62 + 7 * k));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                ++index;
            }

            // Index continues at 3; these outputs rise back up: (107, 76), (129, 69), (151, 62).
            for (k = 0; k < 3; ++k) {
                try {
                    this.func_75146_a(new SlotInvSlot(tileEntity.outputSlot, index, 107 + 22 * k, 76 - 7 * k));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                ++index;
            }
        }

        int i;
        // Player slots 9 to 35 in three rows from y = 104; row 2, column 0 is index 27 at (17,
        // 140).
        for(i = 0; i < 3; ++i) {
            for(int col = 0; col < 9; ++col) {
                this.func_75146_a(new Slot(entityPlayer.field_71071_by, col + i * 9 + 9, 17 + col * 18, 104 + i * 18));
            }
        }

        // Hotbar indices 0 to 8 on the row at y = 162.
        for(i = 0; i < 9; ++i) {
            this.func_75146_a(new Slot(entityPlayer.field_71071_by, i, 17 + i * 18, 162));
        }
    }

    @Override
    public List<String> getNetworkedFields()
    {
        // Adds time and tileActiveSlots as well as progress and energy; there is no energyConsume
        // or energyOutput here, unlike the other two containers.
        List<String> ret = super.getNetworkedFields();
        ret.add("guiProgress");
        ret.add("maxEnergy");
        ret.add("energy");
        ret.add("time");
        ret.add("tileActiveSlots");
        return ret;
    }
}
