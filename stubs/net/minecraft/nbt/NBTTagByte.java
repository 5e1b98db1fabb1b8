// Stand-in for Minecraft 1.7.10's NBTTagByte (host not served by any registry).
package net.minecraft.nbt;

public class NBTTagByte extends NBTBase.NBTPrimitive {
    private final byte field_74756_a;

    public NBTTagByte(byte v) { field_74756_a = v; }

    @Override protected Number num() { return field_74756_a; }
    @Override public byte func_74732_a() { return 1; }
    @Override public NBTBase func_74737_b() { return new NBTTagByte(field_74756_a); }
}
