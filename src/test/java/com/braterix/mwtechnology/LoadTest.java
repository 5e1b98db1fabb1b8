package com.braterix.mwtechnology;

import static org.junit.Assert.*;

import com.braterix.mwtechnology.common.block.ModBlocks;
import com.braterix.mwtechnology.common.item.ItemMods;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityMythicalMolecular;
import com.braterix.mwtechnology.common.util.TaskScheduler;
import com.braterix.mwtechnology.example.FmlExample;

import cpw.mods.fml.common.event.FMLInterModComms;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;

import org.junit.BeforeClass;
import org.junit.Test;

/** Job 1: the mod loaded on the client side as FML loads it. */
public class LoadTest {
    private static File configDir;

    @BeforeClass
    public static void load() throws Exception {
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
                assertNotNull(key + " has an item form", Item.func_150898_a(block));
                // every machine block makes a registered tile that survives a save and load
                TileEntity tile = FmlExample.place(block, 0, blocks * 2, 10, 40);
                NBTTagCompound tag = new NBTTagCompound();
                tile.func_145841_b(tag);
                assertEquals(tile.getClass(), TileEntity.func_145827_c(tag).getClass());
            }
        }
        assertEquals(22, blocks);
        assertSame(ItemMods.mythicalFortuneModule1, Item.field_150901_e.func_82594_a("mwtechnology:mythicalFortuneModule1"));
        assertNotNull(Item.field_150901_e.func_82594_a("mwtechnology:osmium_dust"));

        AtomicInteger runs = new AtomicInteger();
        TaskScheduler.getInstance().schedule(task -> runs.incrementAndGet(), 50, TimeUnit.MILLISECONDS);
        FmlExample.tick(2);
        assertEquals(1, runs.get());

        assertNotNull(TileEntityRendererDispatcher.field_147556_a.field_147559_m.get(TileEntityMythicalMolecular.class));
        for (Block block : new Block[] {ModBlocks.mythicalMolecular, ModBlocks.mythicalBreaker, ModBlocks.naturalMatter, ModBlocks.infiniteMatter}) {
            assertNotNull(MinecraftForgeClient.getItemRenderer(new ItemStack(block), IItemRenderer.ItemRenderType.INVENTORY));
        }

        List<FMLInterModComms.IMCMessage> messages = FMLInterModComms.fetchRuntimeMessages("NotEnoughItems");
        assertEquals(18, messages.size());
        assertEquals("registerHandlerInfo", messages.get(0).key);
        assertEquals("mwtechnology:iridiumMacerator", messages.get(0).getNBTValue().func_74779_i("itemName"));
    }
}
