// Stand-in for Minecraft 1.7.10's Enchantment (host not served by any registry): ids, names and level caps.
package net.minecraft.enchantment;

import net.minecraft.util.StatCollector;

public class Enchantment {
    public static final Enchantment[] field_77331_b = new Enchantment[256];
    public static final Enchantment field_77349_p = new Enchantment(32, "digging", 5);
    public static final Enchantment field_77348_q = new Enchantment(33, "untouching", 1);
    public static final Enchantment field_77347_r = new Enchantment(34, "durability", 3);
    public static final Enchantment field_77346_s = new Enchantment(35, "lootBonusDigger", 3);

    public final int field_77352_x;
    protected String field_77350_z;
    private final int maxLevel;

    /**
     * Takes the level cap directly; vanilla takes a weight and an enchantment type, and its
     * subclasses report their cap by overriding.
     */
    protected Enchantment(int id, String name, int maxLevel) {
        if (field_77331_b[id] != null) throw new IllegalArgumentException("Duplicate enchantment id!");
        field_77331_b[id] = this;
        field_77352_x = id;
        field_77350_z = name;
        this.maxLevel = maxLevel;
    }

    public int func_77325_b() { return maxLevel; }
    public int func_77319_d() { return 1; }
    public String func_77320_a() { return "enchantment." + field_77350_z; }
    public String func_77316_c(int level) { return StatCollector.func_74838_a(func_77320_a()) + " " + StatCollector.func_74838_a("enchantment.level." + level); }
}
