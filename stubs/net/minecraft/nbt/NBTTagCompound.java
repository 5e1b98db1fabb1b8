// Stand-in for Minecraft 1.7.10's NBTTagCompound (host not served by any registry).
package net.minecraft.nbt;

import java.util.*;

public class NBTTagCompound extends NBTBase {
    /**
     * Keys keep their insertion order here; vanilla stores them in a HashMap, so the order from
     * func_150296_c and toString differs.
     */
    private final Map<String, NBTBase> tagMap = new LinkedHashMap<>();

    public Set<String> func_150296_c() { return tagMap.keySet(); }
    public void func_74782_a(String k, NBTBase v) { tagMap.put(k, v); }
    public void func_74774_a(String k, byte v) { tagMap.put(k, new NBTTagByte(v)); }
    public void func_74777_a(String k, short v) { tagMap.put(k, new NBTTagShort(v)); }
    public void func_74768_a(String k, int v) { tagMap.put(k, new NBTTagInt(v)); }
    public void func_74772_a(String k, long v) { tagMap.put(k, new NBTTagLong(v)); }
    public void func_74776_a(String k, float v) { tagMap.put(k, new NBTTagFloat(v)); }
    public void func_74780_a(String k, double v) { tagMap.put(k, new NBTTagDouble(v)); }
    public void func_74778_a(String k, String v) { tagMap.put(k, new NBTTagString(v)); }
    public void func_74757_a(String k, boolean v) { func_74774_a(k, (byte) (v ? 1 : 0)); }
    public NBTBase func_74781_a(String k) { return tagMap.get(k); }
    public byte func_150299_b(String k) { NBTBase t = tagMap.get(k); return t == null ? 0 : t.func_74732_a(); }
    public boolean func_74764_b(String k) { return tagMap.containsKey(k); }

    /** hasKey with type; 99 accepts any number, as in vanilla. */
    public boolean func_150297_b(String k, int type) {
        byte t = func_150299_b(k);
        return t == type || type == 99 && t >= 1 && t <= 6;
    }

    private NBTPrimitive num(String k) { NBTBase t = tagMap.get(k); return t instanceof NBTPrimitive ? (NBTPrimitive) t : null; }
    public byte func_74771_c(String k) { NBTPrimitive t = num(k); return t == null ? 0 : t.func_150290_f(); }
    public short func_74765_d(String k) { NBTPrimitive t = num(k); return t == null ? 0 : t.func_150289_e(); }
    public int func_74762_e(String k) { NBTPrimitive t = num(k); return t == null ? 0 : t.func_150287_d(); }
    public long func_74763_f(String k) { NBTPrimitive t = num(k); return t == null ? 0 : t.func_150291_c(); }
    public float func_74760_g(String k) { NBTPrimitive t = num(k); return t == null ? 0 : t.func_150288_h(); }
    public double func_74769_h(String k) { NBTPrimitive t = num(k); return t == null ? 0 : t.func_150286_g(); }
    public boolean func_74767_n(String k) { return func_74771_c(k) != 0; }
    public String func_74779_i(String k) { NBTBase t = tagMap.get(k); return t instanceof NBTTagString ? ((NBTTagString) t).func_150285_a_() : ""; }
    public NBTTagCompound func_74775_l(String k) { NBTBase t = tagMap.get(k); return t instanceof NBTTagCompound ? (NBTTagCompound) t : new NBTTagCompound(); }

    public NBTTagList func_150295_c(String k, int type) {
        NBTBase t = tagMap.get(k);
        if (!(t instanceof NBTTagList)) return new NBTTagList();
        NBTTagList l = (NBTTagList) t;
        return l.func_74745_c() > 0 && l.func_150303_d() != type ? new NBTTagList() : l;
    }

    public void func_82580_o(String k) { tagMap.remove(k); }
    public boolean func_82582_d() { return tagMap.isEmpty(); }
    @Override public byte func_74732_a() { return 10; }

    @Override public NBTBase func_74737_b() {
        NBTTagCompound c = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> e : tagMap.entrySet()) c.tagMap.put(e.getKey(), e.getValue().func_74737_b());
        return c;
    }

    @Override public boolean equals(Object o) { return super.equals(o) && tagMap.equals(((NBTTagCompound) o).tagMap); }
    @Override public int hashCode() { return tagMap.hashCode(); }
    /**
     * Prints Java's map form, such as {a=1}; vanilla prints {a:1,}.
     */
    @Override public String toString() { return tagMap.toString(); }
}
