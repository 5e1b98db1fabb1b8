/*
 * Lays out the legendary replicator's screen: three tile slots, a 7 by 4 output grid, then the
 * player's inventory. It also lists the tile fields to sync to the client.
 */
package com.braterix.mwtechnology.common.container.containerMythical;

import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityLegendaryReplicator;

import ic2.core.ContainerBase;
import ic2.core.slot.SlotInvSlot;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;

public class ContainerLegendaryReplicator extends ContainerBase<TileEntityLegendaryReplicator> {
    public ContainerLegendaryReplicator(EntityPlayer entityPlayer, TileEntityLegendaryReplicator tileEntity) {
        super(tileEntity);

        // UU cells go in beside the tank, the emptied cells come out below them
        this.func_75146_a(new SlotInvSlot(tileEntity.fluidSlot, 0, 8, 26));
        this.func_75146_a(new SlotInvSlot(tileEntity.cellSlot, 0, 8, 62));
        // Slot order fixes container indices: tile slots are 0 to 30, the main inventory 31 to 57
        // and the hotbar 58 to 66.
        this.func_75146_a(new SlotInvSlot(tileEntity.dischargeSlot, 0, 28, 98));

        // 28 outputs, 7 by 4, under the charge bar
        for (int i = 0; i < 4; ++i) {
            for (int k = 0; k < 7; ++k) {
                // k + i * 7 walks row by row: row 1, column 2 is output index 9, drawn at (99,
                // 92).
                this.func_75146_a(new SlotInvSlot(tileEntity.outputSlot, k + i * 7, 63 + k * 18, 74 + i * 18));
            }
        }

        for (int i = 0; i < 3; ++i) {
            for (int k = 0; k < 9; ++k) {
                // Player indices 9 to 35 are the main inventory rows, drawn at y 157, 175 and 193.
                this.func_75146_a(new Slot(entityPlayer.field_71071_by, k + i * 9 + 9, 31 + k * 18, 157 + i * 18));
            }
        }

        for (int j = 0; j < 9; ++j) {
            // Hotbar indices 0 to 8 sit at y 215, four pixels below the last inventory row.
            this.func_75146_a(new Slot(entityPlayer.field_71071_by, j, 31 + j * 18, 215));
        }
    }

    @Override
    public List<String> getNetworkedFields() {
        // Names are added to the parent's list, so they must match the tile's field names.
        List<String> ret = super.getNetworkedFields();
        ret.add("energy");
        ret.add("fluidTank");
        ret.add("mode");
        ret.add("pattern");
        ret.add("patternUu");
        ret.add("patternEu");
        ret.add("uuProcessed");
        return ret;
    }
}
