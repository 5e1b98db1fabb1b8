/*
 * Base of the multi-slot machine screens: the tile's discharge slot comes first, at the given
 * position; the subclasses add the machine's and the player's slots.
 */
package com.braterix.mwtechnology.common.container.containerMythical;

import ic2.core.ContainerBase;
import ic2.core.block.machine.tileentity.TileEntityElectricMachine;
import ic2.core.slot.SlotInvSlot;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerMultiElectric<T extends TileEntityElectricMachine> extends ContainerBase<T> {

    public ContainerMultiElectric(EntityPlayer entityPlayer, T tileEntity, int inventoryWidth, int inventoryHeight, int dischargeX, int dischargeY) {
        super(tileEntity);
        func_75146_a(new SlotInvSlot(tileEntity.dischargeSlot, 0, dischargeX, dischargeY));
    }
}
