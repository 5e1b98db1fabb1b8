// Stand-in for Minecraft 1.7.10's Items (host not served by any registry); filled by Bootstrap.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static Item field_151035_b, field_151044_h, field_151045_i, field_151042_j, field_151043_k, field_151046_w,
            field_151133_ar, field_151131_as, field_151129_at, field_151137_ax;

    static { Bootstrap.func_151354_b(); }
}
