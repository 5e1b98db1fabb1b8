/*
 * Item form of a block whose stack damage value picks its translation key from a name list built
 * in the constructor. The list holds only one entry, so only damage 0 has a name.
 */
package com.braterix.mwtechnology.common.item;

import com.braterix.mwtechnology.CreativeTab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class ItemBlockMythicalBreaker extends ItemBlock {
    private final List<String> itemNames;

    public ItemBlockMythicalBreaker(Block block) {
        super(block);
        this.func_77656_e(0);
        this.func_77627_a(true);
        itemNames = new ArrayList<>();
        addItemsNames();

        this.func_77637_a(CreativeTab.INSTANCE);
    }

    public int func_77647_b(int data) {
        // Damage passes through unchanged, so the placed block gets the same value that indexes
        // the name list.
        return data;
    }

    public String func_77667_c(ItemStack stack) {
        // Damage is used as a list index: 0 gives "mythicalBreaker", and any other value throws
        // IndexOutOfBoundsException.
        return itemNames.get(stack.func_77960_j());
    }

    public void addItemsNames() {
        itemNames.add("mythicalBreaker");
    }
}
