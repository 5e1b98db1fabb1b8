// Stand-in for Minecraft 1.7.10's Entity (host not served by any registry).
package net.minecraft.entity;

import java.util.Random;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public float field_70177_z, field_70125_A;
    public boolean field_70128_L;
    protected Random field_70146_Z = new Random();

    public Entity(World world) { field_70170_p = world; }

    /**
     * Only the coordinates are set; vanilla also moves the bounding box.
     */
    public void func_70107_b(double x, double y, double z) { field_70165_t = x; field_70163_u = y; field_70161_v = z; }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public void func_70106_y() { field_70128_L = true; }
}
