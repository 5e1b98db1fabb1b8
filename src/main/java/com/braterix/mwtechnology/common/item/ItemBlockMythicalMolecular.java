/*
 * Item form of a block that maps each stack's damage to a translation key held in a list filled at
 * construction. Only one name is added, so damage 0 is the sole valid value.
 */
package com.braterix.mwtechnology.common.item;

import com.braterix.mwtechnology.CreativeTab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class ItemBlockMythicalMolecular extends ItemBlock {
    private final List<String> itemNames;

    public ItemBlockMythicalMolecular(Block block) {
        super(block);
        this.func_77656_e(0);
        this.func_77627_a(true);
        itemNames = new ArrayList<>();
        addItemsNames();

        this.func_77637_a(CreativeTab.INSTANCE);
    }

    public int func_77647_b(int data) {
        return data;
    }

    public String func_77667_c(ItemStack stack) {
        // The list index is the damage value. 0 returns "mythicalMolecular" with no "tile."
        // prefix, and anything else throws IndexOutOfBoundsException.
        return itemNames.get(stack.func_77960_j());
    }

    public void addItemsNames() {
        itemNames.add("mythicalMolecular");
    }
}
