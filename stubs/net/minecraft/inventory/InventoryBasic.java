// Stand-in for Minecraft 1.7.10's InventoryBasic (host not served by any registry): a plain array inventory.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class InventoryBasic implements IInventory {
    private final String name;
    private final boolean custom;
    protected final ItemStack[] stacks;

    public InventoryBasic(String name, boolean custom, int size) { this.name = name; this.custom = custom; stacks = new ItemStack[size]; }

    @Override public int func_70302_i_() { return stacks.length; }
    @Override public ItemStack func_70301_a(int i) { return i >= 0 && i < stacks.length ? stacks[i] : null; }

    @Override public ItemStack func_70298_a(int i, int n) {
        if (stacks[i] == null) return null;
        ItemStack out;
        if (stacks[i].field_77994_a <= n) { out = stacks[i]; stacks[i] = null; }
        else { out = stacks[i].func_77979_a(n); if (stacks[i].field_77994_a == 0) stacks[i] = null; }
        func_70296_d();
        return out;
    }

    @Override public ItemStack func_70304_b(int i) { ItemStack s = stacks[i]; stacks[i] = null; return s; }

    @Override public void func_70299_a(int i, ItemStack s) {
        stacks[i] = s;
        if (s != null && s.field_77994_a > func_70297_j_()) s.field_77994_a = func_70297_j_();
        func_70296_d();
    }

    @Override public String func_145825_b() { return name; }
    @Override public boolean func_145818_k_() { return custom; }
    @Override public int func_70297_j_() { return 64; }
    /**
     * Does nothing; the real one notifies the listeners added to this inventory.
     */
    @Override public void func_70296_d() {}
    @Override public boolean func_70300_a(EntityPlayer p) { return true; }
    @Override public void func_70295_k_() {}
    @Override public void func_70305_f() {}
    @Override public boolean func_94041_b(int i, ItemStack s) { return true; }
}
