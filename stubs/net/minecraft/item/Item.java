// Stand-in for Minecraft 1.7.10's Item with the Forge additions (host not served by any registry).
package net.minecraft.item;

import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Bootstrap;
import net.minecraft.util.IIcon;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class Item {
    /** Item registry; an item form of a block takes the block's id, other items ids from 256 on. */
    public static final RegistryNamespaced field_150901_e = new RegistryNamespaced(null, 256) {
        @Override public void func_82595_a(String name, Object o) {
            func_148756_a(o instanceof ItemBlock ? Block.func_149682_b(((ItemBlock) o).field_150939_a) : -1, name, o);
        }
    };

    protected int field_77777_bU = 64;
    protected boolean field_77787_bX;
    protected IIcon field_77791_bV;
    protected String field_111218_cA;
    protected Item field_77700_c;
    private int maxDamage;
    private String unlocalizedName;
    private CreativeTabs tab;

    static { Bootstrap.func_151354_b(); }

    public static int func_150891_b(Item item) { return item == null ? 0 : field_150901_e.func_148757_b(item); }
    public static Item func_150899_d(int id) { return (Item) field_150901_e.func_148754_a(id); }

    /** Item form of a block: the item registered under the block's name, null if none. */
    public static Item func_150898_a(Block block) {
        String name = Block.field_149771_c.func_148750_c(block);
        return name == null ? null : (Item) field_150901_e.func_82594_a(name);
    }

    public Item func_77655_b(String name) { unlocalizedName = name; return this; }
    public String func_77658_a() { return "item." + unlocalizedName; }
    public String func_77667_c(ItemStack stack) { return func_77658_a(); }
    public String func_77653_i(ItemStack stack) { return StatCollector.func_74838_a(func_77667_c(stack) + ".name").trim(); }
    public Item func_77637_a(CreativeTabs t) { tab = t; return this; }
    public CreativeTabs func_77640_w() { return tab; }
    public Item func_77627_a(boolean b) { field_77787_bX = b; return this; }
    public boolean func_77614_k() { return field_77787_bX; }
    public Item func_77656_e(int d) { maxDamage = d; return this; }
    public int func_77612_l() { return maxDamage; }
    public boolean func_77645_m() { return maxDamage > 0 && !field_77787_bX; }
    public int getMaxDamage(ItemStack stack) { return func_77612_l(); }
    public Item func_77625_d(int n) { field_77777_bU = n; return this; }
    public int func_77639_j() { return field_77777_bU; }
    public int getItemStackLimit(ItemStack stack) { return func_77639_j(); }
    public int func_77647_b(int damage) { return 0; }
    public Item func_111206_d(String name) { field_111218_cA = name; return this; }
    public String func_111208_A() { return field_111218_cA == null ? "MISSING_ICON_ITEM_" + func_150891_b(this) + "_" + unlocalizedName : field_111218_cA; }
    public void func_94581_a(IIconRegister reg) { field_77791_bV = reg.func_94245_a(func_111208_A()); }
    public IIcon func_77617_a(int damage) { return field_77791_bV; }
    public IIcon func_77650_f(ItemStack stack) { return func_77617_a(stack.func_77960_j()); }
    public void func_77622_d(ItemStack stack, World world, EntityPlayer player) {}
    public boolean func_77648_a(ItemStack s, EntityPlayer p, World w, int x, int y, int z, int side, float hx, float hy, float hz) { return false; }
    @SuppressWarnings("rawtypes") public void func_77624_a(ItemStack stack, EntityPlayer player, List lines, boolean advanced) {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void func_150895_a(Item item, CreativeTabs tab, List list) { list.add(new ItemStack(item, 1, 0)); }

    public Item func_77642_a(Item container) { field_77700_c = container; return this; }
    public boolean func_77630_h(ItemStack stack) { return true; }
    public boolean hasContainerItem(ItemStack stack) { return field_77700_c != null; }
    public ItemStack getContainerItem(ItemStack stack) { return field_77700_c == null ? null : new ItemStack(field_77700_c); }

    public enum ToolMaterial {
        /**
         * Keeps harvest level, uses and efficiency only; the real materials also carry attack
         * damage and enchantability.
         */
        WOOD(0, 59, 2), STONE(1, 131, 4), IRON(2, 250, 6), EMERALD(3, 1561, 8), GOLD(0, 32, 12);

        private final int harvestLevel, maxUses;
        private final float efficiency;

        ToolMaterial(int harvestLevel, int maxUses, float efficiency) { this.harvestLevel = harvestLevel; this.maxUses = maxUses; this.efficiency = efficiency; }

        public int func_77996_d() { return harvestLevel; }
        public int func_77997_a() { return maxUses; }
        public float func_77998_b() { return efficiency; }
    }
}
