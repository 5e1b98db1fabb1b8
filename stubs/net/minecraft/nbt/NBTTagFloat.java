// Stand-in for Minecraft 1.7.10's NBTTagFloat (host not served by any registry).
package net.minecraft.nbt;

public class NBTTagFloat extends NBTBase.NBTPrimitive {
    private final float field_74750_a;

    public NBTTagFloat(float v) { field_74750_a = v; }

    @Override protected Number num() { return field_74750_a; }
    @Override public byte func_74732_a() { return 5; }
    @Override public NBTBase func_74737_b() { return new NBTTagFloat(field_74750_a); }
}
