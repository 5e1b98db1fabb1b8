// Stand-in for Minecraft 1.7.10's InventoryCrafting (host not served by any registry): a crafting grid that tells its
// container when it changes.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryCrafting extends InventoryBasic {
    private final Container field_70465_c;
    private final int width;

    public InventoryCrafting(Container container, int width, int height) {
        super("container.crafting", false, width * height);
        field_70465_c = container;
        this.width = width;
    }

    public ItemStack func_70463_b(int row, int col) { return row >= 0 && row < width ? func_70301_a(row + col * width) : null; }
    @Override public void func_70296_d() { if (field_70465_c != null) field_70465_c.func_75130_a(this); }
}
