// Stand-in for Minecraft 1.7.10's Blocks (host not served by any registry); filled by Bootstrap.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
    public static Block field_150350_a, field_150352_o, field_150366_p, field_150365_q, field_150482_ag;

    static { Bootstrap.func_151354_b(); }
}
