// Stand-in for Minecraft 1.7.10's NBTTagList (host not served by any registry).
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> tags = new ArrayList<>();
    private byte type;

    /** Appends the tag; like vanilla, a tag of another type than the list's is refused. */
    public void func_74742_a(NBTBase tag) {
        if (type == 0) type = tag.func_74732_a();
        else if (type != tag.func_74732_a()) return;
        tags.add(tag);
    }

    /**
     * No tag type is checked here, so a tag unlike the list's type can be stored; vanilla's set
     * refuses it, as add does.
     */
    public void func_150304_a(int i, NBTBase tag) { if (i >= 0 && i < tags.size()) tags.set(i, tag); }
    public NBTBase func_74744_a(int i) { return tags.remove(i); }
    public int func_74745_c() { return tags.size(); }
    public int func_150303_d() { return type; }

    public NBTTagCompound func_150305_b(int i) {
        NBTBase t = i >= 0 && i < tags.size() ? tags.get(i) : null;
        return t instanceof NBTTagCompound ? (NBTTagCompound) t : new NBTTagCompound();
    }

    @Override public byte func_74732_a() { return 9; }

    @Override public NBTBase func_74737_b() {
        NBTTagList l = new NBTTagList();
        l.type = type;
        for (NBTBase t : tags) l.tags.add(t.func_74737_b());
        return l;
    }

    @Override public boolean equals(Object o) { return super.equals(o) && type == ((NBTTagList) o).type && tags.equals(((NBTTagList) o).tags); }
    @Override public int hashCode() { return tags.hashCode(); }
    @Override public String toString() { return tags.toString(); }
}
