// Stand-in for Minecraft 1.7.10's BlockAir (host not served by any registry).
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

public class BlockAir extends Block {
    public BlockAir() { super(Material.field_151579_a); }

    @Override public Item func_149650_a(int meta, Random rand, int fortune) { return null; }
    @Override public boolean func_149662_c() { return false; }
    @Override public int func_149645_b() { return -1; }
}
