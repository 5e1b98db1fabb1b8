/*
 * Builds the screen for three centrifuge tiers on ContainerMultiElectric, choosing input and
 * output counts by the tile's class: 2 and 6, 3 and 9, or 4 and 12. Each tier puts its inputs in a
 * left column with a three-row output grid to their right. Every tile then gets four upgrade slots
 * at x 152 and the player's inventory at x 8, with rows from y 84 and the hotbar at y 142.
 * getNetworkedFields adds progress and energy.
 */
package com.braterix.mwtechnology.common.container.containerMythical;

import com.braterix.mwtechnology.common.tile.tileCommon.TileEntityMultiCentrifuge;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityAdvCentrifuge;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityImpCentrifuge;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityPerCentrifuge;

import ic2.core.slot.SlotInvSlot;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;

public class ContainerMultiCentrifuge<T extends TileEntityMultiCentrifuge> extends ContainerMultiElectric<T> {

    public ContainerMultiCentrifuge(EntityPlayer entityPlayer, T tileEntity) {
        this(entityPlayer, tileEntity,197, 255, 56, 53, 56, 17, 116, 35, 60, 133);
    }

    public ContainerMultiCentrifuge(EntityPlayer entityPlayer, T tileEntity, int inventoryWidth, int inventoryHeight, int dischargeX, int dischargeY, int inputX, int inputY, int outputX, int outputY, int upgradeX, int upgradeY) {
        super(entityPlayer, tileEntity, inventoryWidth, inventoryHeight, dischargeX, dischargeY);


        if(tileEntity instanceof TileEntityAdvCentrifuge){
            int inputSlots=2;
            int outputSlots=6;

            // i indexes inputSlot without a length check, so it must hold at least two entries,
            // shown at x 18, y 30 and 48. Outputs are only added when inputSlot is non-null.
            if(tileEntity.inputSlot!=null){
                int i,j;

                for(i=0; i < inputSlots; i++){
                    func_75146_a(new SlotInvSlot(tileEntity.inputSlot[i],0,18,30+18*i));
                }

                // Three rows of outputSlots/3 = 2 columns. The index < size check stops at the
                // tile's real output count, leaving later positions empty. Index 3 lands at x 124,
                // y 36.
                if(tileEntity.outputSlot!=null){
                    int index=0;
                    for(j=0; j < 3; j++){
                        for(int q=0; q < outputSlots/3; q++){
                            if(index < tileEntity.outputSlot.size()) {
                                func_75146_a(new SlotInvSlot(tileEntity.outputSlot,index++, 106 + 18 * q, 18+18*j));
                            }
                        }
                    }
                }
            }
        }else if(tileEntity instanceof TileEntityImpCentrifuge){
            int inputSlots=3;
            int outputSlots=9;

            if(tileEntity.inputSlot!=null){
                int i,j;
                // Three inputs sit at x 12 from y 19 to 55, and a 3 by 3 output grid starts at x
                // 88, so it also ends at x 124.
                for(i=0; i < inputSlots; i++){
                    func_75146_a(new SlotInvSlot(tileEntity.inputSlot[i],0,12,19+18*i));
                }

                if(tileEntity.outputSlot!=null){
                    int index=0;
                    for(j=0; j < 3; j++){
                        for(int q=0; q < outputSlots/3; q++){
                            if(index < tileEntity.outputSlot.size()) {
                                func_75146_a(new SlotInvSlot(tileEntity.outputSlot,index++,88 + 18 * q, 18+18*j));
                            }
                        }
                    }
                }
            }

        }else if(tileEntity instanceof TileEntityPerCentrifuge){
            int inputSlots=4;
            int outputSlots=12;

            if(tileEntity.inputSlot!=null){
                int i,j;

                // Four inputs sit at x 8 from y 7 to 61, and the four output columns run from x 76
                // to 130, short of the upgrade column.
                for(i=0; i < inputSlots; i++){
                    func_75146_a(new SlotInvSlot(tileEntity.inputSlot[i],0,8,7+18*i));
                }

                if(tileEntity.outputSlot!=null){
                    int index=0;
                    for(j=0; j < 3; j++){
                        for(int q=0; q < outputSlots/3; q++){
                            if(index < tileEntity.outputSlot.size()) {
                                func_75146_a(new SlotInvSlot(tileEntity.outputSlot,index++,76 + 18 * q, 18+18*j));
                            }
                        }
                    }
                }
            }
        }

        int i,j;

        // These upgrade and player slots are added unconditionally, even for a tile matching no
        // tier.
        for(j=0; j < 4; j++){
            func_75146_a(new SlotInvSlot(tileEntity.upgradeSlot, j, 152, 8 + j * 18));
        }

        for(i=0; i < 3; i++){
            for(j=0; j < 9; j++){
                func_75146_a(new Slot(entityPlayer.field_71071_by, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }
        for(i=0; i < 9; i++){
            func_75146_a(new Slot(entityPlayer.field_71071_by, i, 8 + i * 18, 142));
        }
    }


    @Override
    public List<String> getNetworkedFields() {
        List<String> ret = super.getNetworkedFields();

        ret.add("guiProgress");
        ret.add("energy");
        ret.add("maxEnergy");

        return ret;
    }
}
