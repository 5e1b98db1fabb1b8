// Stand-in for Minecraft 1.7.10's NBTBase (host not served by any registry).
package net.minecraft.nbt;

public abstract class NBTBase {
    public static final String[] field_82578_b = {"END", "BYTE", "SHORT", "INT", "LONG", "FLOAT", "DOUBLE", "BYTE[]", "STRING", "LIST", "COMPOUND", "INT[]"};

    public abstract byte func_74732_a();
    public abstract NBTBase func_74737_b();

    @Override public boolean equals(Object o) { return o instanceof NBTBase && ((NBTBase) o).func_74732_a() == func_74732_a(); }
    @Override public int hashCode() { return func_74732_a(); }

    public abstract static class NBTPrimitive extends NBTBase {
        protected abstract Number num();
        public long func_150291_c() { return num().longValue(); }
        /**
         * Float and double tags truncate toward zero here, so -1.5 gives -1 from the int, short
         * and byte getters; vanilla floors them and gives -2.
         */
        public int func_150287_d() { return num().intValue(); }
        public short func_150289_e() { return num().shortValue(); }
        public byte func_150290_f() { return num().byteValue(); }
        public double func_150286_g() { return num().doubleValue(); }
        public float func_150288_h() { return num().floatValue(); }
        @Override public boolean equals(Object o) { return super.equals(o) && num().equals(((NBTPrimitive) o).num()); }
        @Override public int hashCode() { return num().hashCode(); }
        @Override public String toString() { return String.valueOf(num()); }
    }
}
