// Stand-in for Minecraft 1.7.10's NBTTagShort (host not served by any registry).
package net.minecraft.nbt;

public class NBTTagShort extends NBTBase.NBTPrimitive {
    private final short field_74752_a;

    public NBTTagShort(short v) { field_74752_a = v; }

    @Override protected Number num() { return field_74752_a; }
    @Override public byte func_74732_a() { return 2; }
    @Override public NBTBase func_74737_b() { return new NBTTagShort(field_74752_a); }
}
