/*
 * Lays out the matter generator's container and names the tile fields that are synced to its
 * screen.
 */
package com.braterix.mwtechnology.common.container.containerMythical;

import com.braterix.mwtechnology.common.tile.tileCommon.TileEntityMatterGenerator;

import ic2.core.ContainerBase;
import ic2.core.slot.SlotInvSlot;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;

/*
 * The matter generator's 194 by 124 screen: a row of output slots under the progress bar, then the
 * player's inventory.
 */
public class ContainerMatterGenerator<T extends TileEntityMatterGenerator> extends ContainerBase<T> {

    public ContainerMatterGenerator(EntityPlayer entityPlayer, T tileEntity) {
        super(tileEntity);

        for (int i = 0; i < tileEntity.outputSlot.size(); ++i) {
            // One slot per output position, 18 pixels apart from x 17, so a wider outputSlot
            // widens the row.
            this.func_75146_a(new SlotInvSlot(tileEntity.outputSlot, i, 17 + i * 18, 32));
        }

        for (int i = 0; i < 3; ++i) {
            for (int k = 0; k < 9; ++k) {
                // Indices 9 to 35 are the player's main inventory, in rows at y 52, 70 and 88.
                this.func_75146_a(new Slot(entityPlayer.field_71071_by, k + i * 9 + 9, 17 + k * 18, 52 + i * 18));
            }
        }

        for (int j = 0; j < 9; ++j) {
            // Hotbar indices 0 to 8 follow directly at y 106, with no gap after the last row.
            this.func_75146_a(new Slot(entityPlayer.field_71071_by, j, 17 + j * 18, 106));
        }
    }

    @Override
    public List<String> getNetworkedFields() {
        // Added to the parent's list; guiProgress and the energy figures feed the screen's bars.
        List<String> ret = super.getNetworkedFields();
        ret.add("guiProgress");
        ret.add("energy");
        ret.add("maxEnergy");
        ret.add("energyOutput");
        return ret;
    }
}
