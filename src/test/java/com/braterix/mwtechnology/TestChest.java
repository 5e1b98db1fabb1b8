/*
 * A 27-slot inventory tile entity that passes its slot calls through to an InventoryBasic. A
 * machine test can set it next to a machine and afterwards read how much of an item ended up
 * inside. Every player and every item is accepted, and each slot holds up to 64.
 */
package com.braterix.mwtechnology;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/* A chest-like inventory tile put beside a machine, for its auto output. */
public class TestChest extends TileEntity implements IInventory {
    private final InventoryBasic inv = new InventoryBasic("chest", false, 27);

    /**
     * Adds up the amounts of all non-null stacks whose item is the same instance as the argument,
     * so an empty chest gives 0.
     */
    public int count(Item item) {
        int n = 0;
        for (int i = 0; i < func_70302_i_(); i++)
            if (func_70301_a(i) != null && func_70301_a(i).func_77973_b() == item) n += func_70301_a(i).field_77994_a;
        return n;
    }

    public int func_70302_i_() { return inv.func_70302_i_(); }
    public ItemStack func_70301_a(int i) { return inv.func_70301_a(i); }
    public ItemStack func_70298_a(int i, int n) { return inv.func_70298_a(i, n); }
    public ItemStack func_70304_b(int i) { return inv.func_70304_b(i); }
    public void func_70299_a(int i, ItemStack s) { inv.func_70299_a(i, s); }
    public String func_145825_b() { return inv.func_145825_b(); }
    public boolean func_145818_k_() { return false; }
    public int func_70297_j_() { return 64; }
    public boolean func_70300_a(EntityPlayer p) { return true; }
    public void func_70295_k_() {}
    public void func_70305_f() {}
    public boolean func_94041_b(int i, ItemStack s) { return true; }
}
