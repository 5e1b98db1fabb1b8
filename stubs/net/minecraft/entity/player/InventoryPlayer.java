// Stand-in for Minecraft 1.7.10's InventoryPlayer (host not served by any registry): 36 main slots + 4 armour slots and
// the stack held on the mouse.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
    public ItemStack[] field_70462_a = new ItemStack[36];
    public ItemStack[] field_70460_b = new ItemStack[4];
    public int field_70461_c;
    public EntityPlayer field_70458_d;
    private ItemStack field_70457_g;

    public InventoryPlayer(EntityPlayer player) { field_70458_d = player; }

    public ItemStack func_70448_g() { return field_70461_c < 9 && field_70461_c >= 0 ? field_70462_a[field_70461_c] : null; }
    public ItemStack func_70445_o() { return field_70457_g; }
    public void func_70437_b(ItemStack s) { field_70457_g = s; }

    /** Adds the stack: first onto equal stacks, then into an empty slot; true when all of it went in. */
    public boolean func_70441_a(ItemStack s) {
        if (s == null || s.field_77994_a == 0) return false;
        for (int i = 0; i < 36 && s.field_77994_a > 0 && s.func_77985_e(); i++) {
            ItemStack t = field_70462_a[i];
            if (t != null && t.func_77969_a(s) && ItemStack.func_77970_a(t, s)) {
                int n = Math.min(s.field_77994_a, Math.min(t.func_77976_d(), 64) - t.field_77994_a);
                if (n > 0) { t.field_77994_a += n; s.field_77994_a -= n; }
            }
        }
        for (int i = 0; i < 36 && s.field_77994_a > 0; i++) {
            if (field_70462_a[i] == null) { field_70462_a[i] = s.func_77946_l(); s.field_77994_a = 0; }
        }
        // Returns true only when all of the stack fits; the real method returns true when any part
        // went in, and in creative mode it discards what is left.
        return s.field_77994_a == 0;
    }

    private ItemStack[] arr(int i) { return i < 36 ? field_70462_a : field_70460_b; }
    private int idx(int i) { return i < 36 ? i : i - 36; }

    @Override public int func_70302_i_() { return 40; }
    @Override public ItemStack func_70301_a(int i) { return i >= 0 && i < 40 ? arr(i)[idx(i)] : null; }

    @Override public ItemStack func_70298_a(int i, int n) {
        ItemStack[] a = arr(i);
        int j = idx(i);
        if (a[j] == null) return null;
        if (a[j].field_77994_a <= n) { ItemStack s = a[j]; a[j] = null; return s; }
        return a[j].func_77979_a(n);
    }

    @Override public ItemStack func_70304_b(int i) { ItemStack s = func_70301_a(i); if (s != null) arr(i)[idx(i)] = null; return s; }
    @Override public void func_70299_a(int i, ItemStack s) { arr(i)[idx(i)] = s; }
    @Override public String func_145825_b() { return "container.inventory"; }
    @Override public boolean func_145818_k_() { return false; }
    @Override public int func_70297_j_() { return 64; }
    @Override public void func_70296_d() {}
    /**
     * Always true, unlike the real inventory, which refuses a dead owner or a player more than 8
     * blocks away.
     */
    @Override public boolean func_70300_a(EntityPlayer p) { return true; }
    @Override public void func_70295_k_() {}
    @Override public void func_70305_f() {}
    @Override public boolean func_94041_b(int i, ItemStack s) { return true; }
}
