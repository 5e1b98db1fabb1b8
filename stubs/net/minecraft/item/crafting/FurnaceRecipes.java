// Stand-in for Minecraft 1.7.10's FurnaceRecipes (host not served by any registry): the smelting list.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
    private static final FurnaceRecipes field_77606_a = new FurnaceRecipes();
    private final Map<ItemStack, ItemStack> smeltingList = new LinkedHashMap<>();
    private final Map<ItemStack, Float> experienceList = new LinkedHashMap<>();

    /**
     * Only four recipes are registered here; vanilla's constructor registers many more, so
     * func_151395_a gives null for every other input.
     */
    private FurnaceRecipes() {
        func_151393_a(Blocks.field_150366_p, new ItemStack(Items.field_151042_j), 0.7F);
        func_151393_a(Blocks.field_150352_o, new ItemStack(Items.field_151043_k), 1.0F);
        func_151393_a(Blocks.field_150482_ag, new ItemStack(Items.field_151045_i), 1.0F);
        func_151393_a(Blocks.field_150365_q, new ItemStack(Items.field_151044_h), 0.1F);
    }

    public static FurnaceRecipes func_77602_a() { return field_77606_a; }
    public void func_151393_a(Block input, ItemStack out, float xp) { func_151396_a(Item.func_150898_a(input), out, xp); }
    public void func_151396_a(Item input, ItemStack out, float xp) { func_151394_a(new ItemStack(input, 1, 32767), out, xp); }
    public void func_151394_a(ItemStack input, ItemStack out, float xp) { smeltingList.put(input, out); experienceList.put(out, xp); }

    private static boolean matches(ItemStack in, ItemStack key) {
        return key.func_77973_b() == in.func_77973_b() && (key.func_77960_j() == 32767 || key.func_77960_j() == in.func_77960_j());
    }

    /** The result for the input (shared stack, copy before changing), null if it does not smelt. */
    public ItemStack func_151395_a(ItemStack in) {
        if (in == null) return null;
        for (Map.Entry<ItemStack, ItemStack> e : smeltingList.entrySet()) if (matches(in, e.getKey())) return e.getValue();
        return null;
    }

    public float func_151398_b(ItemStack out) {
        for (Map.Entry<ItemStack, Float> e : experienceList.entrySet()) if (matches(out, e.getKey())) return e.getValue();
        return 0;
    }

    public Map<ItemStack, ItemStack> func_77599_b() { return smeltingList; }
}
