/*
 * Input slot for the breaker tile. A stack is accepted only if one of its ore dictionary names
 * starts with "ore" and the breaker approves at least one of the drops it reports for that stack.
 */
package com.braterix.mwtechnology.common.invslot;

import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityMythicalBreaker;

import ic2.core.block.invslot.InvSlot;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class InvSlotOre extends InvSlot {

    public InvSlotOre(TileEntityMythicalBreaker tileEntity, String name, int index, Access access, int maxSize) {
        super(tileEntity, name, index, access, maxSize);
    }

    @Override
    public boolean accepts(ItemStack itemStack) {
        // The dictionary check runs first and short-circuits, so getDropsForOre is only asked
        // about stacks with an ore name.
        return isOre(itemStack) && isValidOre(itemStack);
    }

    private boolean isOre(ItemStack stack) {
        // Null stacks and stacks with a count of zero or less are refused before the dictionary
        // lookup.
        if (stack == null || stack.field_77994_a <= 0) {
            return false;
        }

        int[] oreIDs = OreDictionary.getOreIDs(stack);
        for (int oreID : oreIDs) {
            String oreName = OreDictionary.getOreName(oreID);
            if (oreName.startsWith("ore")) {
                return true;
            }
        }

        return false;
    }

    private boolean isValidOre(ItemStack itemStack) {
        // The cast holds because the constructor accepts only a TileEntityMythicalBreaker as the
        // base.
        TileEntityMythicalBreaker tile = (TileEntityMythicalBreaker) this.base;
        List<ItemStack> drops = tile.getDropsForOre(itemStack, 1);

        // An empty drop list leaves the loop without a match, so the stack is refused.
        for (ItemStack drop : drops) {
            if (tile.isValidOre(itemStack, drop)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean canOutput(){
        return access == Access.O || access == Access.IO;
    }
}
