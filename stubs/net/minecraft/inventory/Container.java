// Stand-in for Minecraft 1.7.10's Container (host not served by any registry): slots, clicks, shift-clicks and merging.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List<ItemStack> field_75153_a = new ArrayList<>();
    public List<Slot> field_75151_b = new ArrayList<>();
    public int field_75152_c;

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        field_75153_a.add(null);
        return slot;
    }

    public Slot func_75139_a(int i) { return field_75151_b.get(i); }
    public abstract boolean func_75145_c(EntityPlayer player);
    public ItemStack func_82846_b(EntityPlayer player, int index) { return null; }
    public void func_75130_a(IInventory inv) { func_75142_b(); }
    public void func_75141_a(int i, ItemStack s) { func_75139_a(i).func_75215_d(s); }

    /**
     * The real method also sends each changed slot to the container's listeners.
     */
    public void func_75142_b() {
        for (int i = 0; i < field_75151_b.size(); i++) {
            ItemStack cur = field_75151_b.get(i).func_75211_c();
            if (!ItemStack.func_77989_b(field_75153_a.get(i), cur)) field_75153_a.set(i, ItemStack.func_77944_b(cur));
        }
    }

    public void func_75134_a(EntityPlayer player) {
        InventoryPlayer inv = player.field_71071_by;
        // The real container drops the held stack straight away instead of first trying the
        // inventory.
        if (inv.func_70445_o() != null) {
            if (!inv.func_70441_a(inv.func_70445_o())) player.func_71019_a(inv.func_70445_o(), false);
            inv.func_70437_b(null);
        }
    }

    /** slotClick: mode 0 picks up / puts down / swaps with the held stack (button 1 = half / one), mode 1 shift-clicks. */
    public ItemStack func_75144_a(int slotId, int button, int mode, EntityPlayer player) {
        // Rejects every out-of-range slot; the real container treats slot -999 as a click outside,
        // which drops the held stack.
        if (slotId < 0 || slotId >= field_75151_b.size()) return null;
        InventoryPlayer inv = player.field_71071_by;
        Slot slot = field_75151_b.get(slotId);
        ItemStack in = slot.func_75211_c(), held = inv.func_70445_o(), result = ItemStack.func_77944_b(in);
        if (mode == 1) {
            if (!slot.func_82869_a(player)) return null;
            // Runs once; the real method repeats while the same item keeps moving.
            ItemStack moved = func_82846_b(player, slotId);
            return moved == null ? null : moved.func_77946_l();
        }
        // The real method also handles hotbar swaps, pick-block, dropping, dragging and
        // double-click collecting.
        if (mode != 0) return null;
        if (in == null) {
            if (held != null && slot.func_75214_a(held)) {
                int n = Math.min(button == 0 ? held.field_77994_a : 1, slot.func_75219_a());
                slot.func_75215_d(held.func_77979_a(n));
                if (held.field_77994_a == 0) inv.func_70437_b(null);
            }
        } else if (slot.func_82869_a(player)) {
            if (held == null) {
                ItemStack taken = slot.func_75209_a(button == 0 ? in.field_77994_a : (in.field_77994_a + 1) / 2);
                inv.func_70437_b(taken);
                if (in.field_77994_a == 0) slot.func_75215_d(null);
                slot.func_82870_a(player, taken);
            } else if (slot.func_75214_a(held)) {
                if (in.func_77969_a(held) && ItemStack.func_77970_a(in, held)) {
                    int n = Math.min(button == 0 ? held.field_77994_a : 1, Math.min(slot.func_75219_a(), held.func_77976_d()) - in.field_77994_a);
                    if (n > 0) { held.func_77979_a(n); in.field_77994_a += n; if (held.field_77994_a == 0) inv.func_70437_b(null); }
                } else if (held.field_77994_a <= slot.func_75219_a()) {
                    slot.func_75215_d(held);
                    inv.func_70437_b(in);
                }
            }
            slot.func_75218_e();
        }
        return result;
    }

    /** mergeItemStack: moves the stack into slots [start, end), first onto equal stacks, then into empty slots. */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && stack.field_77994_a > 0; pass++) {
            if (pass == 0 && !stack.func_77985_e()) continue;
            for (int k = 0; k < end - start && stack.field_77994_a > 0; k++) {
                Slot slot = field_75151_b.get(reverse ? end - 1 - k : start + k);
                ItemStack s = slot.func_75211_c();
                if (pass == 0 && s != null && s.func_77969_a(stack) && ItemStack.func_77970_a(stack, s)) {
                    int n = Math.min(stack.field_77994_a, stack.func_77976_d() - s.field_77994_a);
                    if (n > 0) { s.field_77994_a += n; stack.field_77994_a -= n; slot.func_75218_e(); moved = true; }
                } else if (pass == 1 && s == null) {
                    slot.func_75215_d(stack.func_77946_l());
                    stack.field_77994_a = 0;
                    moved = true;
                }
            }
        }
        return moved;
    }
}
