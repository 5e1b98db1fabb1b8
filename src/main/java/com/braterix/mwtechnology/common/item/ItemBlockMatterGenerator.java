/*
 * Item form of a block: it has sub-types, no durability and sits in the mod's creative tab, and
 * every stack is named after its block.
 */
package com.braterix.mwtechnology.common.item;

import com.braterix.mwtechnology.CreativeTab;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class ItemBlockMatterGenerator extends ItemBlock {
    public ItemBlockMatterGenerator(Block block)
    {
        super(block);
        this.func_77627_a(true);
        this.func_77656_e(0);
        this.func_77627_a(true);
        this.func_77637_a(CreativeTab.INSTANCE);
    }

    @Override
    public String func_77667_c(ItemStack stack)
    {
        // Cuts the five-character "tile." prefix off the block's name and adds it back, so a block
        // named tile.x yields tile.x.
        return "tile." + field_150939_a.func_149739_a().substring(5);
    }
}
