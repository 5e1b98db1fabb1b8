// Stand-in for Minecraft 1.7.10's CreativeTabs (host not served by any registry).
package net.minecraft.creativetab;

import java.util.Arrays;
import java.util.List;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    public static CreativeTabs[] field_78032_a = new CreativeTabs[0];

    private final int field_78033_n;
    private final String field_78034_o;

    public CreativeTabs(String label) { this(getNextID(), label); }

    public CreativeTabs(int index, String label) {
        if (index >= field_78032_a.length) field_78032_a = Arrays.copyOf(field_78032_a, index + 1);
        field_78033_n = index;
        field_78034_o = label;
        field_78032_a[index] = this;
    }

    public static int getNextID() { return field_78032_a.length; }
    public int func_78021_a() { return field_78033_n; }
    public String func_78013_b() { return field_78034_o; }
    public String func_78024_c() { return "itemGroup." + field_78034_o; }
    public abstract Item func_78016_d();
    public int func_151243_f() { return 0; }
    /**
     * Builds a new stack on each call; vanilla builds it once and caches it.
     */
    public ItemStack func_151244_d() { return new ItemStack(func_78016_d(), 1, func_151243_f()); }

    /** Every registered item shown in this tab, through its sub-items. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void func_78018_a(List list) {
        // Only items are listed; vanilla also adds enchanted books for the tab's enchantment
        // types.
        for (Object o : Item.field_150901_e) {
            Item item = (Item) o;
            if (item != null && item.func_77640_w() == this) item.func_150895_a(item, this, list);
        }
    }
}
