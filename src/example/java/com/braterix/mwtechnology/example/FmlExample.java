/*
 * Does FML's part for the mod, and no more: loads IC2, IndustrialUpgrade (both stand-ins) and
 * MW-Technology on the client side as FML does, loads the mod's NEI config classes as NEI does,
 * then places every block the mod registered in a stand-in world, opens its screen once and ticks
 * the world. The tests load the mod through it too.
 */
package com.braterix.mwtechnology.example;

import codechicken.nei.api.IConfigureNEI;

import com.braterix.mwtechnology.MWTechnology;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public final class FmlExample {
    public static World world;
    public static EntityPlayer player;
    private static boolean loaded;

    private FmlExample() {
    }

    /** Loads the host mods and MW-Technology once per JVM, as FML does, with configs in configDir. */
    public static synchronized void loadMod(File configDir) throws Exception {
        if (loaded) {
            return;
        }
        loaded = true;
        world = new World();
        player = new EntityPlayer(world, "Player");
        Minecraft.func_71410_x().field_71441_e = world;
        Minecraft.func_71410_x().field_71439_g = player;
        // dependency order: required-after:IC2;required-after:industrialupgrade
        List<Object> mods = new ArrayList<>();
        for (String name : new String[] {"ic2.core.IC2", "com.denfop.IUCore", MWTechnology.class.getName()}) {
            mods.add(construct(Class.forName(name)));
        }
        for (Object event : new Object[] {new FMLPreInitializationEvent(configDir), new FMLInitializationEvent(), new FMLPostInitializationEvent()}) {
            for (Object mod : mods) {
                Loader.instance().setActiveModId(mod.getClass().getAnnotation(Mod.class).modid());
                for (Method m : mod.getClass().getMethods()) {
                    if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) {
                        m.invoke(mod, event);
                    }
                }
            }
        }
        Loader.instance().setActiveModId(null);
        // NEI loads every IConfigureNEI class named NEI...Config
        for (Class<?> c : classesOf(MWTechnology.class)) {
            if (c.getSimpleName().startsWith("NEI") && c.getSimpleName().endsWith("Config") && IConfigureNEI.class.isAssignableFrom(c)) {
                ((IConfigureNEI) c.newInstance()).loadConfig();
            }
        }
    }

    /** Makes a mod's instance and fills its @Mod.Instance and client-side @SidedProxy fields. */
    private static Object construct(Class<?> modClass) throws Exception {
        Object mod = modClass.newInstance();
        for (Field f : modClass.getDeclaredFields()) {
            f.setAccessible(true);
            if (f.isAnnotationPresent(Mod.Instance.class)) {
                f.set(null, mod);
            }
            if (f.isAnnotationPresent(SidedProxy.class)) {
                f.set(null, Class.forName(f.getAnnotation(SidedProxy.class).clientSide()).newInstance());
            }
        }
        return mod;
    }

    private static List<Class<?>> classesOf(Class<?> anchor) throws Exception {
        URI root = anchor.getProtectionDomain().getCodeSource().getLocation().toURI();
        Path base = Paths.get(root);
        List<Class<?>> classes = new ArrayList<>();
        if (!Files.isDirectory(base)) {
            return classes;
        }
        String pkg = anchor.getPackage().getName().replace('.', '/');
        List<Path> files;
        try (Stream<Path> walk = Files.walk(base.resolve(pkg))) {
            files = walk.filter(p -> p.toString().endsWith(".class") && !p.toString().contains("$")).collect(Collectors.toList());
        }
        for (Path p : files) {
            String name = base.relativize(p).toString().replace(File.separatorChar, '.');
            classes.add(Class.forName(name.substring(0, name.length() - 6)));
        }
        return classes;
    }

    /** Places a block as a player would and returns its tile, if any. */
    public static TileEntity place(Block block, int meta, int x, int y, int z) {
        world.func_147465_d(x, y, z, block, meta, 3);
        block.func_149689_a(world, x, y, z, player, new ItemStack(block, 1, meta));
        return world.func_147438_o(x, y, z);
    }

    /** Uses the block as the player, then draws the screen it opened once; returns that screen. */
    public static GuiScreen open(int x, int y, int z) {
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71462_r = null;
        world.func_147439_a(x, y, z).func_149727_a(world, x, y, z, player, 1, 0.5F, 0.5F, 0.5F);
        if (mc.field_71462_r != null) {
            mc.field_71462_r.func_73863_a(0, 0, 0.0F);
        }
        return mc.field_71462_r;
    }

    /** Runs n server ticks. */
    public static void tick(int n) {
        for (int i = 0; i < n; i++) {
            FMLCommonHandler.instance().onPreServerTick();
            world.func_72835_b();
            FMLCommonHandler.instance().onPostServerTick();
        }
    }

    public static void main(String[] args) throws Exception {
        File configDir = Files.createTempDirectory("mwtechnology-config").toFile();
        loadMod(configDir);
        System.out.println("Loaded " + MWTechnology.MOD_NAME + " " + MWTechnology.MOD_VERSION + " on the client side; config: "
            + new File(configDir, "MWTechnology.cfg") + " (" + new File(configDir, "MWTechnology.cfg").exists() + ")");
        int x = 0;
        for (Object key : Block.field_149771_c.func_148742_b()) {
            String name = String.valueOf(key);
            if (!name.startsWith(MWTechnology.MOD_ID + ":")) {
                continue;
            }
            Block block = (Block) Block.field_149771_c.func_82594_a(name);
            TileEntity tile = place(block, 0, x, 64, 0);
            GuiScreen screen = open(x, 64, 0);
            tick(20);
            System.out.println("placed " + name + " -> " + (tile == null ? "no tile" : tile.getClass().getSimpleName())
                + ", screen " + (screen == null ? "none" : screen.getClass().getSimpleName()) + ", ticked 20 times");
            x += 2;
        }
    }
}
