// Stand-in for Minecraft 1.7.10's Chunk (host not served by any registry): a 16-wide column of blocks, metadata and tiles,
// keyed by chunk-relative positions.
package net.minecraft.world.chunk;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.World;

public class Chunk {
    public final World field_76637_e;
    public final int field_76635_g, field_76647_h;
    public final Map<ChunkPosition, TileEntity> field_150816_i = new HashMap<>();
    private final Map<ChunkPosition, Block> blocks = new HashMap<>();
    private final Map<ChunkPosition, Integer> metas = new HashMap<>();

    public Chunk(World world, int x, int z) { field_76637_e = world; field_76635_g = x; field_76647_h = z; }

    public Block func_150810_a(int x, int y, int z) { Block b = blocks.get(new ChunkPosition(x & 15, y, z & 15)); return b == null ? Blocks.field_150350_a : b; }
    public int func_76628_c(int x, int y, int z) { Integer m = metas.get(new ChunkPosition(x & 15, y, z & 15)); return m == null ? 0 : m; }

    /** Stores block and metadata only (the world handles tiles and callbacks). */
    public void set(int x, int y, int z, Block b, int meta) {
        ChunkPosition p = new ChunkPosition(x & 15, y, z & 15);
        if (b == null || b == Blocks.field_150350_a) { blocks.remove(p); metas.remove(p); }
        else { blocks.put(p, b); metas.put(p, meta & 15); }
    }
}
