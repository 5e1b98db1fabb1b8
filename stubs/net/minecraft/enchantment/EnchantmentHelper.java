// Stand-in for Minecraft 1.7.10's EnchantmentHelper (host not served by any registry): reads the "ench" list.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper {
    public static int func_77506_a(int id, ItemStack stack) {
        if (stack == null) return 0;
        NBTTagList l = stack.func_77986_q();
        if (l == null) return 0;
        for (int i = 0; i < l.func_74745_c(); i++)
            if (l.func_150305_b(i).func_74765_d("id") == id) return l.func_150305_b(i).func_74765_d("lvl");
        return 0;
    }
}
