/*
 * Crafting module with a single icon that stays in the crafting grid. Any recipe that uses it
 * hands back a one-item copy as its container item, and a newly crafted stack is always cut to
 * one.
 */
package com.braterix.mwtechnology.common.item;

import com.braterix.mwtechnology.CreativeTab;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class ItemFortuneModule extends Item {
    private IIcon icon;

    public ItemFortuneModule(String name) {
        this.func_77655_b(name);
        this.func_77637_a(CreativeTab.INSTANCE);
    }

    @Override
    public void func_94581_a(IIconRegister iconRegister) {
        this.icon = iconRegister.func_94245_a("mwtechnology:" + this.func_77658_a().substring(5));
    }

    @Override
    public IIcon func_77617_a(int meta) {
        return icon;
    }

    @Override
    public void func_77622_d(ItemStack stack, World world, EntityPlayer player) {
        // Runs when the stack is crafted or smelted, and sets the result to one item whatever
        // count the recipe gave.
        stack.field_77994_a = 1;
    }

    @Override
    public boolean hasContainerItem(ItemStack stack) {
        return true;
    }

    @Override
    public boolean func_77630_h(ItemStack stack) {
        // The module stays in its grid slot rather than going to the player's inventory.
        return false;
    }

    @Override
    public ItemStack getContainerItem(ItemStack stack) {
        // The copy keeps the item, damage and tag. Only its count is forced to 1, so one module
        // stays in the grid slot after crafting.
        ItemStack newStack = stack.func_77946_l();
        newStack.field_77994_a = 1;
        return newStack;
    }
}
