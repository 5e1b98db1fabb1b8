// Stand-in for Minecraft 1.7.10's ContainerPlayer (host not served by any registry): the player's own 36 + 4 slots.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

public class ContainerPlayer extends Container {
    public final boolean field_75180_g;

    public ContainerPlayer(InventoryPlayer inv, boolean local, EntityPlayer player) {
        field_75180_g = local;
        // No crafting result or grid slots, so armour takes slot 0.
        for (int i = 0; i < 4; i++) func_75146_a(new Slot(inv, inv.func_70302_i_() - 1 - i, 8, 8 + i * 18));
        for (int i = 0; i < 27; i++) func_75146_a(new Slot(inv, i + 9, 8 + i % 9 * 18, 84 + i / 9 * 18));
        for (int i = 0; i < 9; i++) func_75146_a(new Slot(inv, i, 8 + i * 18, 142));
    }

    @Override public boolean func_75145_c(EntityPlayer player) { return true; }
}
