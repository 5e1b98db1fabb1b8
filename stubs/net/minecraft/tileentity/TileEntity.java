// Stand-in for Minecraft 1.7.10's TileEntity with the Forge additions (host not served by any registry).
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

public class TileEntity {
    private static final Map<String, Class<?>> nameToClass = new HashMap<>();
    private static final Map<Class<?>, String> classToName = new HashMap<>();

    public World field_145850_b;
    public int field_145851_c, field_145848_d, field_145849_e;
    protected boolean field_145846_f;
    public int field_145847_g = -1;
    public Block field_145854_h;

    /** addMapping: the id a tile class is saved under. */
    public static void func_145826_a(Class<?> c, String id) {
        if (nameToClass.containsKey(id)) throw new IllegalArgumentException("Duplicate id: " + id);
        nameToClass.put(id, c);
        classToName.put(c, id);
    }

    /** createAndLoadEntity: a new tile of the saved id, read from the tag; null if the id is unknown. */
    public static TileEntity func_145827_c(NBTTagCompound tag) {
        Class<?> c = nameToClass.get(tag.func_74779_i("id"));
        if (c == null) return null;
        try {
            TileEntity te = (TileEntity) c.newInstance();
            te.func_145839_a(tag);
            return te;
        } catch (ReflectiveOperationException e) {
            // A failed instantiation is rethrown here; vanilla prints the exception and returns
            // null instead.
            throw new RuntimeException(e);
        }
    }

    public World func_145831_w() { return field_145850_b; }
    public void func_145834_a(World w) { field_145850_b = w; }
    public boolean func_145830_o() { return field_145850_b != null; }

    public void func_145839_a(NBTTagCompound tag) {
        field_145851_c = tag.func_74762_e("x");
        field_145848_d = tag.func_74762_e("y");
        field_145849_e = tag.func_74762_e("z");
    }

    public void func_145841_b(NBTTagCompound tag) {
        String id = classToName.get(getClass());
        if (id == null) throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
        tag.func_74778_a("id", id);
        tag.func_74768_a("x", field_145851_c);
        tag.func_74768_a("y", field_145848_d);
        tag.func_74768_a("z", field_145849_e);
    }

    public void func_145845_h() {}
    public boolean canUpdate() { return true; }
    /**
     * Empty here; vanilla's markDirty rereads the block metadata into the cache and marks the
     * chunk modified, so func_145832_p can stay stale.
     */
    public void func_70296_d() {}

    public int func_145832_p() {
        if (field_145847_g == -1 && field_145850_b != null) field_145847_g = field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
        return field_145847_g;
    }

    public Block func_145838_q() {
        if (field_145854_h == null && field_145850_b != null) field_145854_h = field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e);
        return field_145854_h;
    }

    public double func_145835_a(double x, double y, double z) {
        double dx = field_145851_c + 0.5 - x, dy = field_145848_d + 0.5 - y, dz = field_145849_e + 0.5 - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public Packet func_145844_m() { return null; }
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {}
    public boolean func_145837_r() { return field_145846_f; }
    public void func_145843_s() { field_145846_f = true; }
    public void func_145829_t() { field_145846_f = false; }
    public void onChunkUnload() {}
    public boolean shouldRenderInPass(int pass) { return pass == 0; }
}
