// Stand-in for Minecraft 1.7.10's SlotCrafting (host not served by any registry): taking the result uses up one of each
// ingredient and leaves container items behind.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class SlotCrafting extends Slot {
    private final IInventory field_75239_a;
    private final EntityPlayer field_75238_b;

    public SlotCrafting(EntityPlayer player, IInventory matrix, IInventory result, int index, int x, int y) {
        super(result, index, x, y);
        field_75238_b = player;
        field_75239_a = matrix;
    }

    @Override public boolean func_75214_a(ItemStack s) { return false; }

    @Override public void func_82870_a(EntityPlayer player, ItemStack crafted) {
        // Only runs the item's creation hook; the real slot also fires the crafting event and
        // awards crafting statistics.
        crafted.func_77980_a(player.field_70170_p, player, crafted.field_77994_a);
        for (int i = 0; i < field_75239_a.func_70302_i_(); i++) {
            ItemStack in = field_75239_a.func_70301_a(i);
            if (in == null) continue;
            field_75239_a.func_70298_a(i, 1);
            if (!in.func_77973_b().hasContainerItem(in)) continue;
            ItemStack left = in.func_77973_b().getContainerItem(in);
            if (left != null && left.func_77984_f() && left.func_77960_j() > left.func_77958_k()) continue;
            if (left != null && (!in.func_77973_b().func_77630_h(in) || !field_75238_b.field_71071_by.func_70441_a(left))) {
                if (field_75239_a.func_70301_a(i) == null) field_75239_a.func_70299_a(i, left);
                else field_75238_b.func_71019_a(left, false);
            }
        }
    }
}
