/*
 * Tool slot that accepts only stacks whose item is an ItemPickaxe or a subclass of it, and allows
 * taking items out only when its access is O or IO.
 */
package com.braterix.mwtechnology.common.invslot;

import ic2.core.block.TileEntityInventory;
import ic2.core.block.invslot.InvSlot;

import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;

public class InvSlotPickaxeSlot extends InvSlot {
    public InvSlotPickaxeSlot(TileEntityInventory base, String name, int oldStartIndex, Access access, int count) {
        super(base, name, oldStartIndex, access, count);
    }

    @Override
    public boolean accepts(ItemStack itemStack) {
        // A null stack is refused before the instanceof check.
        return itemStack != null && itemStack.func_77973_b() instanceof ItemPickaxe;
    }

    @Override
    public boolean canOutput() {
        return access == Access.O || access == Access.IO;
    }
}
