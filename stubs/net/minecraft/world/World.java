// Stand-in for Minecraft 1.7.10's World (host not served by any registry): a concrete in-memory world with blocks,
// metadata, tile entities in chunks, entities and a tick that updates the tiles.
package net.minecraft.world;

import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.chunk.Chunk;

public class World implements IBlockAccess {
    public boolean field_72995_K;
    public Random field_73012_v = new Random();
    public final List<TileEntity> field_147482_g = new ArrayList<>();
    public final List<Entity> field_72996_f = new ArrayList<>();
    private final Map<Long, Chunk> chunks = new HashMap<>();
    private long time;

    /** A server world. */
    public World() {}

    /** A world on the given side (remote = client). */
    public World(boolean remote) { field_72995_K = remote; }

    public Chunk func_72964_e(int cx, int cz) {
        long key = (long) cx << 32 | cz & 0xffffffffL;
        Chunk c = chunks.get(key);
        if (c == null) chunks.put(key, c = new Chunk(this, cx, cz));
        return c;
    }

    public Chunk func_72938_d(int x, int z) { return func_72964_e(x >> 4, z >> 4); }
    private static ChunkPosition rel(int x, int y, int z) { return new ChunkPosition(x & 15, y, z & 15); }

    @Override public Block func_147439_a(int x, int y, int z) { return func_72938_d(x, z).func_150810_a(x, y, z); }
    @Override public int func_72805_g(int x, int y, int z) { return func_72938_d(x, z).func_76628_c(x, y, z); }
    @Override public boolean func_147437_c(int x, int y, int z) { return func_147439_a(x, y, z) == Blocks.field_150350_a; }

    /** setBlock: the old block breaks (dropping its tile), the new one is added and gets its tile entity. */
    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
        // Flags are ignored and true is returned even for an unchanged block; vanilla returns
        // false then, notifies per flags and calls the break and add hooks only on the server.
        if (y < 0 || y >= 256) return false;
        Block old = func_147439_a(x, y, z);
        int oldMeta = func_72805_g(x, y, z);
        func_72938_d(x, z).set(x, y, z, block, meta);
        if (old != block) {
            old.func_149749_a(this, x, y, z, old, oldMeta);
            block.func_149726_b(this, x, y, z);
        }
        if (block.hasTileEntity(meta) && func_147438_o(x, y, z) == null) func_147455_a(x, y, z, block.createTileEntity(this, meta));
        TileEntity te = func_147438_o(x, y, z);
        if (te != null) { te.field_145847_g = -1; te.field_145854_h = null; }
        return true;
    }

    public boolean func_147449_b(int x, int y, int z, Block block) { return func_147465_d(x, y, z, block, 0, 3); }
    public boolean func_147468_f(int x, int y, int z) { return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3); }

    /**
     * Unlike vanilla, air is refused, flags are ignored and the tile's cached metadata is not
     * refreshed, so func_145832_p keeps the old value.
     */
    public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
        Block b = func_147439_a(x, y, z);
        if (b == Blocks.field_150350_a) return false;
        func_72938_d(x, z).set(x, y, z, b, meta);
        return true;
    }

    /**
     * Unlike vanilla, no tile is created here for a block that should have one.
     */
    @Override public TileEntity func_147438_o(int x, int y, int z) {
        Map<ChunkPosition, TileEntity> map = func_72938_d(x, z).field_150816_i;
        TileEntity te = map.get(rel(x, y, z));
        if (te != null && te.func_145837_r()) { map.remove(rel(x, y, z)); te = null; }
        return te;
    }

    public void func_147455_a(int x, int y, int z, TileEntity te) {
        if (te == null || te.func_145837_r()) return;
        TileEntity old = func_147438_o(x, y, z);
        if (old != null && old != te) { old.func_145843_s(); field_147482_g.remove(old); }
        te.func_145834_a(this);
        te.field_145851_c = x; te.field_145848_d = y; te.field_145849_e = z;
        te.func_145829_t();
        func_72938_d(x, z).field_150816_i.put(rel(x, y, z), te);
        if (!field_147482_g.contains(te)) field_147482_g.add(te);
    }

    public void func_147475_p(int x, int y, int z) {
        TileEntity te = func_147438_o(x, y, z);
        if (te == null) return;
        te.func_145843_s();
        func_72938_d(x, z).field_150816_i.remove(rel(x, y, z));
        field_147482_g.remove(te);
    }

    public boolean func_72838_d(Entity e) { field_72996_f.add(e); return true; }
    public void func_147471_g(int x, int y, int z) {}
    public long func_82737_E() { return time; }
    public long func_72820_D() { return time; }

    /** One tick: every valid tile entity updates (over a copy of the list), invalid ones are dropped. */
    public void func_72835_b() {
        time++;
        for (TileEntity te : new ArrayList<>(field_147482_g)) {
            if (te.func_145837_r()) field_147482_g.remove(te);
            else if (te.func_145830_o() && te.canUpdate()) te.func_145845_h();
        }
    }
}
