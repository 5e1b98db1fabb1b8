// Stand-in for Minecraft 1.7.10's ItemStack (host not served by any registry).
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

public final class ItemStack {
    public int field_77994_a;
    public NBTTagCompound field_77990_d;
    private Item field_151002_e;
    int field_77991_e;

    public ItemStack(Block block) { this(block, 1); }
    public ItemStack(Block block, int size) { this(block, size, 0); }
    public ItemStack(Block block, int size, int damage) { this(Item.func_150898_a(block), size, damage); }
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int size) { this(item, size, 0); }

    public ItemStack(Item item, int size, int damage) {
        field_151002_e = item;
        field_77994_a = size;
        field_77991_e = Math.max(damage, 0);
    }

    private ItemStack() {}

    public static ItemStack func_77949_a(NBTTagCompound tag) {
        ItemStack s = new ItemStack();
        s.func_77963_c(tag);
        return s.field_151002_e != null ? s : null;
    }

    public Item func_77973_b() { return field_151002_e; }
    public int func_77960_j() { return field_77991_e; }
    public void func_77964_b(int d) { field_77991_e = Math.max(d, 0); }
    public int func_77958_k() { return field_151002_e.getMaxDamage(this); }
    public boolean func_77984_f() { return field_151002_e.func_77612_l() > 0 && (field_77990_d == null || !field_77990_d.func_74767_n("Unbreakable")); }
    public boolean func_77981_g() { return field_151002_e.func_77614_k(); }
    public int func_77976_d() { return field_151002_e.getItemStackLimit(this); }
    public boolean func_77985_e() { return func_77976_d() > 1 && (!func_77984_f() || field_77991_e == 0); }
    public boolean func_77942_o() { return field_77990_d != null; }
    public NBTTagCompound func_77978_p() { return field_77990_d; }
    public void func_77982_d(NBTTagCompound tag) { field_77990_d = tag; }

    public void func_77983_a(String key, NBTBase tag) {
        if (field_77990_d == null) field_77990_d = new NBTTagCompound();
        field_77990_d.func_74782_a(key, tag);
    }

    public NBTTagCompound func_77955_b(NBTTagCompound tag) {
        tag.func_74777_a("id", (short) Item.func_150891_b(field_151002_e));
        tag.func_74774_a("Count", (byte) field_77994_a);
        tag.func_74777_a("Damage", (short) field_77991_e);
        if (field_77990_d != null) tag.func_74782_a("tag", field_77990_d);
        return tag;
    }

    public void func_77963_c(NBTTagCompound tag) {
        field_151002_e = Item.func_150899_d(tag.func_74765_d("id"));
        field_77994_a = tag.func_74771_c("Count");
        field_77991_e = Math.max(tag.func_74765_d("Damage"), 0);
        field_77990_d = tag.func_150297_b("tag", 10) ? tag.func_74775_l("tag") : null;
    }

    public ItemStack func_77946_l() {
        ItemStack s = new ItemStack(field_151002_e, field_77994_a, field_77991_e);
        if (field_77990_d != null) s.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
        return s;
    }

    public static ItemStack func_77944_b(ItemStack s) { return s == null ? null : s.func_77946_l(); }

    public ItemStack func_77979_a(int n) {
        ItemStack s = func_77946_l();
        s.field_77994_a = n;
        field_77994_a -= n;
        return s;
    }

    public boolean func_77969_a(ItemStack o) { return o != null && field_151002_e == o.field_151002_e && field_77991_e == o.field_77991_e; }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a == null || b == null) return a == b;
        return a.field_77990_d == null ? b.field_77990_d == null : a.field_77990_d.equals(b.field_77990_d);
    }

    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        if (a == null || b == null) return a == b;
        return a.field_77994_a == b.field_77994_a && a.func_77969_a(b) && func_77970_a(a, b);
    }

    public String func_77977_a() { return field_151002_e.func_77667_c(this); }

    public String func_82833_r() {
        NBTTagCompound d = field_77990_d == null ? null : field_77990_d.func_74775_l("display");
        return d != null && d.func_150297_b("Name", 8) ? d.func_74779_i("Name") : field_151002_e.func_77653_i(this);
    }

    public ItemStack func_151001_c(String name) {
        if (field_77990_d == null) field_77990_d = new NBTTagCompound();
        if (!field_77990_d.func_150297_b("display", 10)) field_77990_d.func_74782_a("display", new NBTTagCompound());
        field_77990_d.func_74775_l("display").func_74778_a("Name", name);
        return this;
    }

    /**
     * Any tag type under Name counts here; the real method requires a string Name inside a
     * compound display tag.
     */
    public boolean func_82837_s() { return field_77990_d != null && field_77990_d.func_74775_l("display").func_74764_b("Name"); }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public List func_82840_a(EntityPlayer player, boolean advanced) {
        List lines = new ArrayList();
        lines.add(func_82833_r());
        field_151002_e.func_77624_a(this, player, lines, advanced);
        return lines;
    }

    public void func_77966_a(Enchantment ench, int level) {
        if (field_77990_d == null) field_77990_d = new NBTTagCompound();
        if (!field_77990_d.func_150297_b("ench", 9)) field_77990_d.func_74782_a("ench", new NBTTagList());
        NBTTagCompound e = new NBTTagCompound();
        e.func_74777_a("id", (short) ench.field_77352_x);
        // Stores the level as a short; the real game casts it through a byte first, so levels
        // above 127 wrap.
        e.func_74777_a("lvl", (short) level);
        field_77990_d.func_150295_c("ench", 10).func_74742_a(e);
    }

    public NBTTagList func_77986_q() { return field_77990_d == null ? null : field_77990_d.func_150295_c("ench", 10); }
    public boolean func_77948_v() { return field_77990_d != null && field_77990_d.func_150297_b("ench", 9); }
    /**
     * Only runs the item's hook; the real method also adds the amount to the player's crafting
     * statistic.
     */
    public void func_77980_a(World world, EntityPlayer player, int amount) { field_151002_e.func_77622_d(this, world, player); }

    @Override public String toString() {
        return field_77994_a + "x" + (field_151002_e == null ? "null" : field_151002_e.func_77658_a()) + "@" + field_77991_e;
    }
}
