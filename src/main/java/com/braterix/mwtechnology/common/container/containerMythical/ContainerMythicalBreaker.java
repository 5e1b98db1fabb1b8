/*
 * Builds the slot layout for the breaker machine's screen over a TileEntityMythicalBreaker: a row
 * of input slots, a 4 by 8 output grid, a pickaxe slot, a fortune module slot and then the
 * player's 27 main slots and 9 hotbar slots. Each tile slot group is skipped when its field is
 * null. getNetworkedFields adds the tile's progress and energy field names to the synced list.
 */
package com.braterix.mwtechnology.common.container.containerMythical;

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

       // Both index and row count up together, so input slot n is slot 0 of inputSlots[n], placed
       // at x = 26 + 18n, y = 21; the third input sits at x = 62.
       if(tileEntity.inputSlots != null) {
           int index = 0;
           int row = 0;
           for (row = 0; row < tileEntity.inputSlots.length; ++row) {
               try {
                   this.func_75146_a(new SlotInvSlot(tileEntity.inputSlots[index], 0, 26 + 18 * row, 21));
               } catch (Exception exception) {
                   exception.printStackTrace();
               }
               ++index;
           }
       }

        if(tileEntity.outputSlot != null) {

            int outputIndex = 0;
            // Fills output indices 0 to 31 row by row, so outputSlot needs at least 32 slots;
            // index 13 gives i = 1, k = 5, placed at x = 116, y = 79.
            for (int i = 0; i < 4; ++i) {
                for (int k = 0; k < 8; ++k) {
                    this.func_75146_a(new SlotInvSlot(tileEntity.outputSlot, outputIndex, 26 + k * 18, 61 + i * 18));
                    ++outputIndex;
                }
            }
        }

        // The pickaxe and fortune module slots share row y = 41, one column apart at x = 26 and x
        // = 44.
        if(tileEntity.pickaxeSlot != null)
           this.func_75146_a(new SlotInvSlot(tileEntity.pickaxeSlot, 0, 26, 41));
        if (tileEntity.fortuneModuleSlot != null)
           this.func_75146_a(new SlotInvSlot(tileEntity.fortuneModuleSlot, 0, 44, 41));

        // Player slots use indices 9 to 35 in three rows of nine, with index k + 9i + 9; row 1,
        // column 4 is index 22 at x = 89, y = 161.
        for (int i = 0; i < 3; ++i) {
            for (int k = 0; k < 9; ++k) {
                this.func_75146_a(new Slot(entityPlayer.field_71071_by, k + i * 9 + 9, 17 + k * 18, 143 + i * 18));
            }
        }

        // Indices 0 to 8 go on a separate row at y = 201, below the three rows above.
        for (int j = 0; j < 9; ++j) {
            this.func_75146_a(new Slot(entityPlayer.field_71071_by, j, 17 + j * 18, 201));
        }
    }

    /**
     * These names are added to the list the superclass returns, for syncing those tile fields to
     * the client.
     */
    @Override
    public List<String> getNetworkedFields()
    {
        List<String> ret = super.getNetworkedFields();
        ret.add("guiProgress");
        ret.add("energy");
        ret.add("maxEnergy");
        ret.add("energyConsume");
        ret.add("energyOutput");
        return ret;
    }

    @Override
    public ItemStack func_75144_a(int slotId, int dragType, int clickTypeIn, EntityPlayer player)
    {
        return super.func_75144_a(slotId, dragType, clickTypeIn, player);
    }
}
