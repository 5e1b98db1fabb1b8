/*
 * Builds the ore washing screen for three tiers on ContainerMultiElectric, for tiles with a fluid
 * tank. A left column of fluid, cell and discharge slots comes first. Tier inputs then go in a row
 * across the top with outputs in a grid beneath, followed by four upgrade slots and the player's
 * inventory. Tiers have 2 and 6, 3 and 9, or 4 and 12 slots. getNetworkedFields also syncs
 * fluidTank.
 */
package com.braterix.mwtechnology.common.container.containerMythical;

import com.braterix.mwtechnology.common.tile.tileCommon.TileEntityLiquidTankMultiMachine;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityAdvOreWashing;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityImpOreWashing;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityPerOreWashing;

import ic2.core.slot.SlotInvSlot;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;

public class ContainerMultiOreWashing<T extends TileEntityLiquidTankMultiMachine> extends ContainerMultiElectric<T> {

    public ContainerMultiOreWashing(EntityPlayer entityPlayer, T tileEntity) {
        this(entityPlayer, tileEntity,197, 255, 56, 53, 56, 17, 116, 35, 60, 133);
    }

    public ContainerMultiOreWashing(EntityPlayer entityPlayer, T tileEntity, int inventoryWidth, int inventoryHeight, int dischargeX, int dischargeY, int inputX, int inputY, int outputX, int outputY, int upgradeX, int upgradeY) {
        super(entityPlayer, tileEntity, inventoryWidth, inventoryHeight, dischargeX, dischargeY);

        // Added for every tile before any tier slots, at x 8 and y 12, 57 and 95.
        func_75146_a(new SlotInvSlot(tileEntity.fluidSlot, 0, 8, 12));
        func_75146_a(new SlotInvSlot(tileEntity.cellSlot, 0, 8, 57));
        func_75146_a(new SlotInvSlot(tileEntity.dischargeSlot, 0, 8, 95));


        if(tileEntity instanceof TileEntityAdvOreWashing){
            int inputSlots=2;
            int outputSlots=6;

            if(tileEntity.inputSlot!=null){
                int i,j;

                for(i=0; i < inputSlots; i++){
                    // i indexes inputSlot unchecked, so it needs at least two entries, placed at y
                    // 15, x 83 and 101.
                    func_75146_a(new SlotInvSlot(tileEntity.inputSlot[i],0,83+18*i,15));
                }

                if(tileEntity.outputSlot!=null){
                    int index=0;
                    for(j=0; j < 3; j++){
                        // Here j moves x and q moves y, so the outputs fill column by column:
                        // index 0 at (75, 60), index 1 at (75, 78), index 2 at (93, 60). Positions
                        // past outputSlot.size() are skipped.
                        for(int q=0; q < outputSlots/3; q++){
                            if(index < tileEntity.outputSlot.size()) {
                                func_75146_a(new SlotInvSlot(tileEntity.outputSlot,index++, 75+18*j, 60 + 18 * q));
                            }
                        }
                    }
                }
            }
        }else if(tileEntity instanceof TileEntityImpOreWashing){
            int inputSlots=3;
            int outputSlots=9;

            if(tileEntity.inputSlot!=null){
                int i,j;

                for(i=0; i < inputSlots; i++){
                    func_75146_a(new SlotInvSlot(tileEntity.inputSlot[i],0,75+18*i,15));
                }

                if(tileEntity.outputSlot!=null){
                    int index=0;
                    for(j=0; j < 3; j++){
                        // Uses the same column-first order for a 3 by 3 block spanning x 75 to 111
                        // and y 60 to 96.
                        for(int q=0; q < outputSlots/3; q++){
                            if(index < tileEntity.outputSlot.size()) {
                                func_75146_a(new SlotInvSlot(tileEntity.outputSlot,index++, 75+18*j, 60 + 18 * q));
                            }
                        }
                    }
                }
            }
        }else if(tileEntity instanceof TileEntityPerOreWashing){
            int inputSlots=4;
            int outputSlots=12;

            if(tileEntity.inputSlot!=null){
                int i,j;

                for(i=0; i < inputSlots; i++){
                    func_75146_a(new SlotInvSlot(tileEntity.inputSlot[i],0,67+18*i,14));
                }

                if(tileEntity.outputSlot!=null){
                    int index=0;
                    for(j=0; j < 3; j++){
                        for(int q=0; q < outputSlots/3; q++){
                            if(index < tileEntity.outputSlot.size()) {
                                // In this tier q moves x and j moves y, so the twelve outputs fill
                                // 4 columns by 3 rows row by row, and index 5 is at (85, 77).
                                func_75146_a(new SlotInvSlot(tileEntity.outputSlot,index++, 67+18*q, 59 + 18 * j));
                            }
                        }
                    }
                }
            }
        }

        int i,j;

        // Four upgrade slots sit at x 152 from y 8 to 62. Player rows follow at y 119, 137 and
        // 155, with the hotbar at y 177.
        for(j=0; j < 4; j++){
                func_75146_a(new SlotInvSlot(tileEntity.upgradeSlot, j, 152, 8 + j * 18));
         }

        for(i=0; i < 3; i++){
            for(j=0; j < 9; j++){
                func_75146_a(new Slot(entityPlayer.field_71071_by, j + i * 9 + 9, 8 + j * 18, 119 + i * 18));
            }
        }
        for(i=0; i < 9; i++){
            func_75146_a(new Slot(entityPlayer.field_71071_by, i, 8 + i * 18, 177));
        }
    }


    @Override
    public List<String> getNetworkedFields() {
        List<String> ret = super.getNetworkedFields();

        ret.add("guiProgress");
        ret.add("energy");
        ret.add("maxEnergy");
        ret.add("fluidTank");
        return ret;
    }
}
