// Stand-in for Minecraft 1.7.10's NBTTagInt (host not served by any registry).
package net.minecraft.nbt;

public class NBTTagInt extends NBTBase.NBTPrimitive {
    private final int field_74748_a;

    public NBTTagInt(int v) { field_74748_a = v; }

    @Override protected Number num() { return field_74748_a; }
    @Override public byte func_74732_a() { return 3; }
    @Override public NBTBase func_74737_b() { return new NBTTagInt(field_74748_a); }
}
