// Stand-in for Minecraft 1.7.10's NBTTagLong (host not served by any registry).
package net.minecraft.nbt;

public class NBTTagLong extends NBTBase.NBTPrimitive {
    private final long field_74753_a;

    public NBTTagLong(long v) { field_74753_a = v; }

    @Override protected Number num() { return field_74753_a; }
    @Override public byte func_74732_a() { return 4; }
    @Override public NBTBase func_74737_b() { return new NBTTagLong(field_74753_a); }
}
