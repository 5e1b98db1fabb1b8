// Stand-in for Minecraft 1.7.10's ItemBlock with the Forge additions (host not served by any registry).
package net.minecraft.item;

import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    public final Block field_150939_a;
    private IIcon icon;

    public ItemBlock(Block block) { field_150939_a = block; }

    @Override public String func_77667_c(ItemStack stack) { return field_150939_a.func_149739_a(); }
    @Override public String func_77658_a() { return field_150939_a.func_149739_a(); }
    @Override public CreativeTabs func_77640_w() { return field_150939_a.func_149708_J(); }
    @SuppressWarnings("rawtypes") @Override public void func_150895_a(Item item, CreativeTabs tab, List list) { field_150939_a.func_149666_a(item, tab, list); }
    @Override public void func_94581_a(IIconRegister reg) { String s = field_150939_a.func_149702_O(); if (s != null) icon = reg.func_94245_a(s); }
    @Override public IIcon func_77617_a(int damage) { return icon != null ? icon : field_150939_a.func_149691_a(1, damage); }

    /** onItemUse: places the block on the clicked side, as a player does. */
    @Override public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz) {
        // Always offsets; the real method places into a clicked snow layer or replaceable block
        // instead.
        if (side == 0) y--; else if (side == 1) y++; else if (side == 2) z--; else if (side == 3) z++; else if (side == 4) x--; else if (side == 5) x++;
        if (stack.field_77994_a == 0) return false;
        int meta = field_150939_a.func_149660_a(world, x, y, z, side, hx, hy, hz, func_77647_b(stack.func_77960_j()));
        // Skips the real edit-permission, height and placement checks and the placement sound.
        if (placeBlockAt(stack, player, world, x, y, z, side, hx, hy, hz, meta)) stack.field_77994_a--;
        return true;
    }

    public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz, int meta) {
        if (!world.func_147465_d(x, y, z, field_150939_a, meta, 3)) return false;
        // Real Forge also calls the block's post-placement hook here.
        if (world.func_147439_a(x, y, z) == field_150939_a) field_150939_a.func_149689_a(world, x, y, z, player, stack);
        return true;
    }
}
