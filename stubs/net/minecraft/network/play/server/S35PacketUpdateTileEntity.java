// Stand-in for Minecraft 1.7.10's S35PacketUpdateTileEntity (host not served by any registry).
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;

/**
 * Holds values only; vanilla's packet also serializes itself for the network.
 */
public class S35PacketUpdateTileEntity extends Packet {
    private final int x, y, z, action;
    private final NBTTagCompound tag;

    public S35PacketUpdateTileEntity(int x, int y, int z, int action, NBTTagCompound tag) {
        this.x = x; this.y = y; this.z = z; this.action = action; this.tag = tag;
    }

    public int func_148856_c() { return x; }
    public int func_148855_d() { return y; }
    public int func_148854_e() { return z; }
    public int func_148853_f() { return action; }
    public NBTTagCompound func_148857_g() { return tag; }
}
