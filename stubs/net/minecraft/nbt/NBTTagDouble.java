// Stand-in for Minecraft 1.7.10's NBTTagDouble (host not served by any registry).
package net.minecraft.nbt;

public class NBTTagDouble extends NBTBase.NBTPrimitive {
    private final double field_74755_a;

    public NBTTagDouble(double v) { field_74755_a = v; }

    @Override protected Number num() { return field_74755_a; }
    @Override public byte func_74732_a() { return 6; }
    @Override public NBTBase func_74737_b() { return new NBTTagDouble(field_74755_a); }
}
