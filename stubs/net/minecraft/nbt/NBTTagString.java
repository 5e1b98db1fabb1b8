// Stand-in for Minecraft 1.7.10's NBTTagString (host not served by any registry).
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
    private final String field_74751_a;

    /**
     * Null becomes empty here; vanilla's constructor throws IllegalArgumentException on null.
     */
    public NBTTagString(String v) { field_74751_a = v == null ? "" : v; }

    public String func_150285_a_() { return field_74751_a; }
    @Override public byte func_74732_a() { return 8; }
    @Override public NBTBase func_74737_b() { return new NBTTagString(field_74751_a); }
    @Override public boolean equals(Object o) { return super.equals(o) && field_74751_a.equals(((NBTTagString) o).field_74751_a); }
    @Override public int hashCode() { return field_74751_a.hashCode(); }
    @Override public String toString() { return "\"" + field_74751_a + "\""; }
}
