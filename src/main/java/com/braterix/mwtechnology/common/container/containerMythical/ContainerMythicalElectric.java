/*
 * Base of the advanced macerator screens, which place every slot themselves.
 */
package com.braterix.mwtechnology.common.container.containerMythical;

import ic2.core.ContainerBase;
import ic2.core.block.machine.tileentity.TileEntityElectricMachine;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerMythicalElectric<T extends TileEntityElectricMachine> extends ContainerBase<T> {

    public ContainerMythicalElectric(EntityPlayer entityPlayer, T tileEntity, int inventoryWidth, int inventoryHeight) {
        super(tileEntity);
    }
}
