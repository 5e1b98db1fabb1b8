// Stand-in for Minecraft 1.7.10's EntityPlayer (host not served by any registry): a concrete player with a name,
// inventory and open container.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public Container field_71069_bz;
    public Container field_71070_bA;
    private final String name;
    private boolean sneaking;

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
        field_71069_bz = new ContainerPlayer(field_71071_by, world == null || world.field_72995_K, this);
        field_71070_bA = field_71069_bz;
    }

    public String func_70005_c_() { return name; }
    public boolean func_70093_af() { return sneaking; }
    public void func_70095_a(boolean b) { sneaking = b; }
    public ItemStack func_71045_bC() { return field_71071_by.func_70448_g(); }
    @Override public ItemStack func_70694_bm() { return field_71071_by.func_70448_g(); }

    /** closeScreen: the open container closes and the player's own inventory container is open again. */
    public void func_71053_j() {
        if (field_71070_bA != field_71069_bz) field_71070_bA.func_75134_a(this);
        field_71070_bA = field_71069_bz;
    }

    /** Drops the stack at the player's feet as an item entity. */
    public EntityItem func_71019_a(ItemStack s, boolean randomly) {
        if (s == null || s.field_77994_a == 0) return null;
        EntityItem e = new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, s);
        if (field_70170_p != null) field_70170_p.func_72838_d(e);
        return e;
    }
}
