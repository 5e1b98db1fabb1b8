/*
 * Builds the breaker screen's slots: a row of inputs, a 4 by 8 output grid, a pickaxe slot and a
 * fortune module slot, then the player's inventory. Machine slots are created first, ahead of the
 * 36 player slots. getNetworkedFields names the tile values kept current for the screen, and the
 * click override only forwards to the base.
 */
package com.braterix.mwtechnology.common.container;

import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityMythicalBreaker;

import ic2.core.ContainerBase;
import ic2.core.slot.SlotInvSlot;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerMythicalBreaker<T extends TileEntityMythicalBreaker> extends ContainerBase<T> {

    public ContainerMythicalBreaker(EntityPlayer entityPlayer, TileEntityMythicalBreaker tileEntity) {
        super(tileEntity);

        int i, j, index = 0;

        // Each inputSlots entry gets one slot showing index 0 of that InvSlot, left to right from
        // x 26 in 18 pixel steps. A failure is printed and skipped, and index still advances, so
        // later entries keep their place.
        if (tileEntity.inputSlots != null) {
            for (j = 0; j < tileEntity.inputSlots.length; j++) {
                try {
                    func_75146_a(new SlotInvSlot(tileEntity.inputSlots[index], 0, 26 + 18 * j, 21));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                index++;
            }
        }
        if (tileEntity.outputSlot != null) {
            int outputIndex = 0;

            // Covers outputSlot indices 0 to 31 row by row, with outputIndex = i*8 + j, so index 9
            // lands at x 44, y 79.
            for (i = 0; i < 4; i++) {
                for (j = 0; j < 8; j++) {
                    func_75146_a(new SlotInvSlot(tileEntity.outputSlot, outputIndex, 26 + 18 * j, 61 + 18 * i));
                    outputIndex++;
                }
            }
        }
        if (tileEntity.pickaxeSlot != null) {
            func_75146_a(new SlotInvSlot(tileEntity.pickaxeSlot, 0, 26, 41));
        }
        if (tileEntity.fortuneModuleSlot != null) {
            func_75146_a(new SlotInvSlot(tileEntity.fortuneModuleSlot, 0, 44, 41));
        }
        // Player inventory indices 9 to 35 form rows at y 143, 161 and 179, and the hotbar
        // (indices 0 to 8) sits at y 201, 4 pixels below the last row.
        for (i = 0; i < 3; i++) {
            for (j = 0; j < 9; j++) {
                func_75146_a(new Slot(entityPlayer.field_71071_by, j + i * 9 + 9, 17 + j * 18, 143 + i * 18));
            }
        }
        for (i = 0; i < 9; i++) {
            func_75146_a(new Slot(entityPlayer.field_71071_by, i, 17 + i * 18, 201));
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

    @Override
    public ItemStack func_75144_a(int slotId, int dragType, int clickTypeIn, EntityPlayer player) {
        return super.func_75144_a(slotId, dragType, clickTypeIn, player);
    }
}
