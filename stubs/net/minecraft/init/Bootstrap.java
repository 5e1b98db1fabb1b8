// Stand-in for Minecraft 1.7.10's Bootstrap (host not served by any registry): registers the vanilla blocks and items
// this stand-in knows, once, before anything else gets an id.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.BlockOre;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemPickaxe;

public class Bootstrap {
    private static boolean started;

    public static void func_151354_b() {
        if (started) return;
        started = true;
        // Registers only these five blocks and ten items; the real bootstrap registers every
        // vanilla block and item, plus statistics and dispenser behaviours.
        Blocks.field_150350_a = block(0, "air", new BlockAir().func_149663_c("air"));
        Blocks.field_150352_o = block(14, "gold_ore", new BlockOre().func_149711_c(3).func_149663_c("oreGold"));
        Blocks.field_150366_p = block(15, "iron_ore", new BlockOre().func_149711_c(3).func_149663_c("oreIron"));
        Blocks.field_150365_q = block(16, "coal_ore", new BlockOre().func_149711_c(3).func_149663_c("oreCoal"));
        Blocks.field_150482_ag = block(56, "diamond_ore", new BlockOre().func_149711_c(3).func_149663_c("oreDiamond"));
        for (Object b : Block.field_149771_c)
            if (b != Blocks.field_150350_a) Item.field_150901_e.func_148756_a(Block.func_149682_b((Block) b), Block.field_149771_c.func_148750_c(b), new ItemBlock((Block) b));
        Items.field_151035_b = item(257, "iron_pickaxe", new ItemPickaxe(Item.ToolMaterial.IRON) {}.func_77655_b("pickaxeIron"));
        Items.field_151044_h = item(263, "coal", new Item().func_77655_b("coal"));
        Items.field_151045_i = item(264, "diamond", new Item().func_77655_b("diamond"));
        Items.field_151042_j = item(265, "iron_ingot", new Item().func_77655_b("ingotIron"));
        Items.field_151043_k = item(266, "gold_ingot", new Item().func_77655_b("ingotGold"));
        Items.field_151046_w = item(278, "diamond_pickaxe", new ItemPickaxe(Item.ToolMaterial.EMERALD) {}.func_77655_b("pickaxeDiamond"));
        Items.field_151133_ar = item(325, "bucket", new Item().func_77655_b("bucket").func_77625_d(16));
        Items.field_151131_as = item(326, "water_bucket", new Item().func_77655_b("bucketWater").func_77642_a(Items.field_151133_ar).func_77625_d(1));
        Items.field_151129_at = item(327, "lava_bucket", new Item().func_77655_b("bucketLava").func_77642_a(Items.field_151133_ar).func_77625_d(1));
        Items.field_151137_ax = item(331, "redstone", new Item().func_77655_b("redstone"));
    }

    private static Block block(int id, String name, Block b) { Block.field_149771_c.func_148756_a(id, name, b); return b; }
    private static Item item(int id, String name, Item i) { Item.field_150901_e.func_148756_a(id, name, i); return i; }
}
