/*
 * Tests the four matter generator tiers. A tile placed facing the player and filled with its whole
 * energy buffer turns that buffer into one matter item and hands it to the TestChest beside it;
 * its GUI, block renderer and item renderer are then exercised. The second test checks that a full
 * output keeps the energy and refuses more, and that this state survives saving and loading.
 */
package com.braterix.mwtechnology.common.tile.tileCommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.braterix.mwtechnology.client.gui.guiMechanisms.GuiMatterGenerator;
import com.braterix.mwtechnology.common.block.ModBlocks;
import com.braterix.mwtechnology.common.render.TileEntityMatterGeneratorRender;
import com.braterix.mwtechnology.TestChest;
import com.braterix.mwtechnology.example.FmlExample;

import java.nio.file.Files;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.BeforeClass;
import org.junit.Test;

public class MatterGeneratorTest {
    /**
     * IC2's matter item, looked up by registry name once the mod is loaded; chest and slot
     * contents are compared against it.
     */
    static Item matter;

    @BeforeClass
    public static void load() throws Exception {
        FmlExample.loadMod(Files.createTempDirectory("mw").toFile());
        matter = (Item) Item.field_150901_e.func_82594_a("IC2:itemMatter");
        assertNotNull(matter);
    }

    @Test
    public void eachTierMakesMatterIntoTheChestBesideIt() {
        Block[] blocks = {ModBlocks.naturalMatter, ModBlocks.heavenlyMatter, ModBlocks.cosmicMatter, ModBlocks.infiniteMatter};
        // Each tier must hold more energy than the one before; last starts at 0 for the first
        // tier.
        double last = 0;
        for (int t = 0; t < 4; t++) {
            FmlExample.player.field_70177_z = 90 * t; // looking south, west, north, east
            TileEntityMatterGenerator tile = (TileEntityMatterGenerator) FmlExample.place(blocks[t], 0, 4 * t, 64, 0);
            // Expected facing for yaw 0, 90, 180 and 270, in that order.
            assertEquals(new short[] {2, 5, 3, 4}[t], tile.getFacing()); // front towards the player
            TestChest chest = new TestChest();
            // The chest goes one block east of the generator, at x = 4t + 1.
            FmlExample.world.func_147455_a(4 * t + 1, 64, 0, chest);
            assertTrue(tile.maxEnergy > last);
            last = tile.maxEnergy;
            assertEquals(0, tile.injectEnergy(ForgeDirection.UNKNOWN, tile.maxEnergy, 8192), 0);
            FmlExample.tick(5);
            // Five ticks turn the whole buffer into one matter item, which leaves the output slot
            // empty and reaches the chest.
            assertEquals(0, tile.energy, 0);
            assertTrue(tile.outputSlot.isEmpty());
            assertEquals(1, chest.count(matter));
            assertTrue(FmlExample.open(4 * t, 64, 0) instanceof GuiMatterGenerator);
            assertTrue(TileEntityRendererDispatcher.field_147556_a.func_147547_b(tile) instanceof TileEntityMatterGeneratorRender);
            // Rendering the tile and then its item stack is run only to see that both complete.
            TileEntityRendererDispatcher.field_147556_a.func_147549_a(tile, 0, 0, 0, 0);
            ItemStack item = new ItemStack(blocks[t]);
            IItemRenderer renderer = MinecraftForgeClient.getItemRenderer(item, ItemRenderType.INVENTORY);
            assertTrue(renderer instanceof TileEntityMatterGeneratorRender);
            renderer.renderItem(ItemRenderType.INVENTORY, item);
        }
    }

    @Test
    public void fullOutputKeepsTheEnergy() {
        TileEntityMatterGenerator tile = (TileEntityMatterGenerator) FmlExample.place(ModBlocks.naturalMatter, 0, 0, 80, 0);
        for (int i = 0; i < tile.outputSlot.size(); i++) tile.outputSlot.put(i, new ItemStack(matter, 64));
        tile.injectEnergy(ForgeDirection.UNKNOWN, tile.maxEnergy, 8192);
        FmlExample.tick(5);
        // With every output slot full of 64 matter, the buffer stays whole and a further 100 EU
        // come back unused.
        assertEquals(tile.maxEnergy, tile.energy, 0);
        assertEquals(100, tile.injectEnergy(ForgeDirection.UNKNOWN, 100, 8192), 0);
        NBTTagCompound nbt = new NBTTagCompound();
        tile.func_145841_b(nbt);
        TileEntityMatterGenerator copy = (TileEntityMatterGenerator) TileEntity.func_145827_c(nbt);
        assertEquals(tile.maxEnergy, copy.energy, 0);
        assertEquals(64, copy.outputSlot.get(8).field_77994_a);
        // Freeing slot 0 gives the copy room, so its next tick spends the buffer and leaves one
        // matter item there.
        copy.outputSlot.put(0, null);
        FmlExample.world.func_147455_a(0, 80, 0, copy);
        FmlExample.tick(1);
        assertEquals(0, copy.energy, 0);
        assertEquals(1, copy.outputSlot.get(0).field_77994_a);
    }
}
