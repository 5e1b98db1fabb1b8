/*
 * Loads the mod into an empty temporary config folder, then checks the results that loading leaves
 * behind in the shared game state. It checks that the config file was written and that each block
 * in the mod's namespace gets a tile that keeps its class through an NBT save and load. It also
 * checks the registered items, that the task scheduler runs once as ticks pass, and the
 * NotEnoughItems messages queued during loading.
 */
package com.braterix.mwtechnology;

import static org.junit.Assert.*;

import com.braterix.mwtechnology.common.item.ItemMods;
import com.braterix.mwtechnology.common.util.TaskScheduler;
import com.braterix.mwtechnology.example.FmlExample;

import cpw.mods.fml.common.event.FMLInterModComms;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

import org.junit.BeforeClass;
import org.junit.Test;

/** Job 1: the mod loaded on the client side as FML loads it (item forms, renderers, NEI pages: ModLoadingTest). */
public class LoadTest {
    private static File configDir;

    @BeforeClass
    public static void load() throws Exception {
        // A fresh temporary folder has no config in it, so the file check below can only pass if
        // loading wrote MWTechnology.cfg.
        configDir = Files.createTempDirectory("mwt").toFile();
        FmlExample.loadMod(configDir);
    }

    @Test
    public void loadsEverythingAsTheHostExpects() {
        assertTrue(new File(configDir, "MWTechnology.cfg").isFile());

        int blocks = 0;
        for (Object key : Block.field_149771_c.func_148742_b()) {
            if (String.valueOf(key).startsWith("mwtechnology:")) {
                blocks++;
                Block block = (Block) Block.field_149771_c.func_82594_a(key.toString());
                // every block makes a tile registered under a name, so it survives a save and load
                TileEntity tile = FmlExample.place(block, 0, blocks * 2, 10, 40);
                NBTTagCompound tag = new NBTTagCompound();
                // The tile is written to a tag and rebuilt from it alone, so an equal class shows
                // that the tile's saved id leads back to its own class.
                tile.func_145841_b(tag);
                assertEquals(tile.getClass(), TileEntity.func_145827_c(tag).getClass());
            }
        }
        assertEquals(22, blocks);
        assertSame(ItemMods.mythicalFortuneModule1, Item.field_150901_e.func_82594_a("mwtechnology:mythicalFortuneModule1"));
        assertNotNull(Item.field_150901_e.func_82594_a("mwtechnology:osmium_dust"));

        AtomicInteger runs = new AtomicInteger();
        // The task is due after 50 ms; the test expects two ticks to reach that point and run it
        // exactly once, not once per tick.
        TaskScheduler.getInstance().schedule(task -> runs.incrementAndGet(), 50, TimeUnit.MILLISECONDS);
        FmlExample.tick(2);
        assertEquals(1, runs.get());

        // The inter-mod queue hands over and removes all messages for NotEnoughItems in the order
        // they were sent, so index 0 is the first message the mod queued.
        List<FMLInterModComms.IMCMessage> messages = FMLInterModComms.fetchRuntimeMessages("NotEnoughItems");
        assertEquals(18, messages.size());
        assertEquals("registerHandlerInfo", messages.get(0).key);
        assertEquals("mwtechnology:iridiumMacerator", messages.get(0).getNBTValue().func_74779_i("itemName"));
    }
}
