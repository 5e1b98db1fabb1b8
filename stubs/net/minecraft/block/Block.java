// Stand-in for Minecraft 1.7.10's Block with the Forge additions (host not served by any registry).
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Bootstrap;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.StatCollector;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    public static final RegistryNamespaced field_149771_c = new RegistryNamespaced("minecraft:air", 0);

    protected final Material field_149764_J;
    protected float field_149782_v, field_149781_w;
    protected boolean field_149758_A;
    protected IIcon field_149761_L;
    protected String field_149768_d;
    private String unlocalizedName;
    private CreativeTabs tab;
    private String harvestTool;
    private int harvestLevel = -1;

    static { Bootstrap.func_151354_b(); }

    /**
     * Only the material is stored here, and loading this class runs Bootstrap. Minecraft's
     * constructor also sets the full-cube bounds, step sound, slipperiness and opacity, and its
     * Block class does not run Bootstrap when it loads.
     */
    protected Block(Material material) { this.field_149764_J = material; }

    public static int func_149682_b(Block b) { return field_149771_c.func_148757_b(b); }
    public static Block func_149729_e(int id) { return (Block) field_149771_c.func_148754_a(id); }
    /**
     * A name that is not in the registry gives null in this stub. Minecraft instead parses such a
     * name as a numeric block id and looks that id up, giving null only when the name is not a
     * number.
     */
    public static Block func_149684_b(String name) { return field_149771_c.func_148741_d(name) ? (Block) field_149771_c.func_82594_a(name) : null; }
    public static Block func_149634_a(Item item) { return item instanceof ItemBlock ? ((ItemBlock) item).field_150939_a : null; }

    public Block func_149663_c(String name) { unlocalizedName = name; return this; }
    public String func_149739_a() { return "tile." + unlocalizedName; }
    public String func_149732_F() { return StatCollector.func_74838_a(func_149739_a() + ".name"); }
    public Block func_149647_a(CreativeTabs t) { tab = t; return this; }
    public CreativeTabs func_149708_J() { return tab; }
    public Block func_149711_c(float h) { field_149782_v = h; if (field_149781_w < h * 5) field_149781_w = h * 5; return this; }
    public Block func_149752_b(float r) { field_149781_w = r * 3; return this; }
    public float func_149712_f(World w, int x, int y, int z) { return field_149782_v; }
    public Block func_149658_d(String name) { field_149768_d = name; return this; }
    public String func_149641_N() { return field_149768_d == null ? "MISSING_ICON_BLOCK_" + func_149682_b(this) + "_" + unlocalizedName : field_149768_d; }
    public Material func_149688_o() { return field_149764_J; }
    public void setHarvestLevel(String tool, int level) { harvestTool = tool; harvestLevel = level; }
    public String getHarvestTool(int meta) { return harvestTool; }
    public int getHarvestLevel(int meta) { return harvestLevel; }

    public boolean hasTileEntity(int meta) { return this instanceof ITileEntityProvider; }
    public TileEntity createTileEntity(World world, int meta) { return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, meta) : null; }

    public Item func_149650_a(int meta, Random rand, int fortune) { return Item.func_150898_a(this); }
    public int func_149745_a(Random rand) { return 1; }
    public int func_149679_a(int fortune, Random rand) { return func_149745_a(rand); }
    public int quantityDropped(int meta, int fortune, Random rand) { return func_149679_a(fortune, rand); }
    public int func_149692_a(int meta) { return 0; }

    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune) {
        ArrayList<ItemStack> ret = new ArrayList<>();
        // A null world falls back to a new Random in this stub. Forge's getDrops reads the world's
        // random with no check, so a null world throws there.
        Random rand = world != null ? world.field_73012_v : new Random();
        int count = quantityDropped(meta, fortune, rand);
        for (int i = 0; i < count; i++) {
            Item item = func_149650_a(meta, rand, fortune);
            if (item != null) ret.add(new ItemStack(item, 1, func_149692_a(meta)));
        }
        return ret;
    }

    public boolean func_149727_a(World w, int x, int y, int z, EntityPlayer p, int side, float hx, float hy, float hz) { return false; }
    public void func_149689_a(World w, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {}
    public int func_149660_a(World w, int x, int y, int z, int side, float hx, float hy, float hz, int meta) { return meta; }
    public void func_149726_b(World w, int x, int y, int z) {}
    public void func_149695_a(World w, int x, int y, int z, Block neighbor) {}

    /** breakBlock: drops the tile entity of the block that was here. */
    public void func_149749_a(World w, int x, int y, int z, Block old, int meta) { if (hasTileEntity(meta)) w.func_147475_p(x, y, z); }

    public int func_149645_b() { return 0; }
    public boolean func_149662_c() { return true; }
    public boolean func_149686_d() { return true; }
    public void func_149651_a(IIconRegister reg) { field_149761_L = reg.func_94245_a(func_149641_N()); }
    public IIcon func_149691_a(int side, int meta) { return field_149761_L; }
    public IIcon func_149673_e(IBlockAccess w, int x, int y, int z, int side) { return func_149691_a(side, w.func_72805_g(x, y, z)); }
    public String func_149702_O() { return null; }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void func_149666_a(Item item, CreativeTabs tab, List list) { list.add(new ItemStack(item, 1, 0)); }
}
