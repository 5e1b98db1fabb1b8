// Stand-in for Minecraft 1.7.10's BlockOre (host not served by any registry): coal/diamond ores drop their gem, with fortune.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

public class BlockOre extends Block {
    public BlockOre() { super(Material.field_151576_e); }

    @Override public Item func_149650_a(int meta, Random rand, int fortune) {
        return this == Blocks.field_150365_q ? Items.field_151044_h : this == Blocks.field_150482_ag ? Items.field_151045_i : Item.func_150898_a(this);
    }

    @Override public int func_149679_a(int fortune, Random rand) {
        if (fortune > 0 && Item.func_150898_a(this) != func_149650_a(0, rand, fortune)) {
            int j = rand.nextInt(fortune + 2) - 1;
            return func_149745_a(rand) * (Math.max(j, 0) + 1);
        }
        return func_149745_a(rand);
    }
}
