/*
 * Tests a replicator tile that takes patterns from an IPatternStorage tile in its chunk, drains UU
 * matter cells into its tank, and makes one item per pattern slot from UU and EU, in single or
 * continuous mode. load gives three items UU costs and puts a Storage holding their patterns in
 * chunk 0, 0. Modes and pattern choices are driven by GUI clicks or by client tile events sent
 * through event.
 */
package com.braterix.mwtechnology.common.tile.tileMechanisms;

import static org.junit.Assert.*;

import com.braterix.mwtechnology.client.gui.guiMechanisms.GuiLegendaryReplicator;
import com.braterix.mwtechnology.common.block.ModBlocks;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityLegendaryReplicator.Mode;
import com.braterix.mwtechnology.example.FmlExample;

import ic2.api.item.IC2Items;
import ic2.api.recipe.IPatternStorage;
import ic2.core.IC2;
import ic2.core.block.invslot.InvSlot;
import ic2.core.uu.UuIndex;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Items;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.BeforeClass;
import org.junit.Test;

public class LegendaryReplicatorTest {
    static final Item COAL = Items.field_151044_h, DIAMOND = Items.field_151045_i, REDSTONE = Items.field_151137_ax;

    /**
     * Minimal pattern storage that keeps patterns in the order they were added.
     */
    public static class Storage extends TileEntity implements IPatternStorage {
        final List<ItemStack> patterns = new ArrayList<>();

        public boolean addPattern(ItemStack stack) { return patterns.add(stack); }

        public List<ItemStack> getPatterns() { return patterns; }
    }

    @BeforeClass
    public static void load() throws Exception {
        FmlExample.loadMod(Files.createTempDirectory("mwt").toFile());
        UuIndex.instance.add(new ItemStack(COAL), 0.0002); // 2 ticks at 0.0001 buckets a tick
        // At the same rate, diamond takes 10 ticks and redstone 5.
        UuIndex.instance.add(new ItemStack(DIAMOND), 0.001);
        UuIndex.instance.add(new ItemStack(REDSTONE), 0.0005);
        Storage storage = new Storage();
        for (Item i : new Item[] {COAL, DIAMOND, REDSTONE}) storage.addPattern(new ItemStack(i));
        FmlExample.world.func_147455_a(15, 64, 15, storage); // chunk 0, 0
    }

    /**
     * Places the replicator, ticks once, then puts the given number of UU cells in its fluid slot
     * if there are any.
     */
    static TileEntityLegendaryReplicator place(int x, int z, int cells) {
        TileEntityLegendaryReplicator r = (TileEntityLegendaryReplicator) FmlExample.place(ModBlocks.legendaryReplicator, 0, x, 64, z);
        FmlExample.tick(1);
        if (cells > 0) {
            ItemStack cell = IC2Items.getItem("uuMatterCell");
            cell.field_77994_a = cells;
            r.fluidSlot.put(cell);
        }
        return r;
    }

    /**
     * Codes as the tests use them: the slot goes in the upper 16 bits with 1 for next or 0 for
     * previous pattern; 3 stops, 4 runs single and 5 runs continuous.
     */
    static void event(TileEntity te, int event) {
        IC2.network.get().initiateClientTileEntityEvent(te, event);
    }

    static int count(InvSlot slot, Item item) {
        int n = 0;
        for (int i = 0; i < slot.size(); i++) if (slot.get(i) != null && slot.get(i).func_77973_b() == item) n += slot.get(i).field_77994_a;
        return n;
    }

    static List<String> draw(GuiLegendaryReplicator gui, int x, int y) {
        List<String> drawn = Minecraft.func_71410_x().field_71466_p.drawn;
        // Cleared first so that only strings from this frame remain.
        drawn.clear();
        // The offset 102 is (427 − 222) / 2 = 102.5 rounded down, the gui's left edge.
        gui.func_73863_a(102 + x, y, 0); // the screen is 427 wide, the gui 222 by 239
        return drawn;
    }

    @Test
    public void buttonsPickPatternsAndRunsReplicateThemFromUuAndEu() {
        TileEntityLegendaryReplicator r = place(0, 0, 0);
        GuiLegendaryReplicator gui = (GuiLegendaryReplicator) FmlExample.open(0, 64, 0);
        Slot fluid = (Slot) FmlExample.player.field_71070_bA.field_75151_b.get(0);
        ItemStack cells = IC2Items.getItem("uuMatterCell");
        cells.field_77994_a = 2;
        assertTrue(fluid.func_75214_a(cells));
        fluid.func_75215_d(cells);
        // Both cells are drained in two ticks, putting 2000 in the tank and two empty cells in the
        // cell slot.
        FmlExample.tick(2);
        assertEquals(2000, r.getTankAmount());
        assertEquals(IC2Items.getItem("cell").func_77960_j(), r.cellSlot.get().func_77960_j());
        assertEquals(2, r.cellSlot.get().field_77994_a);

        // Each pattern slot starts on the storage's first pattern, coal.
        assertSame(COAL, r.pattern[1].func_77973_b());
        gui.click(102 + 143, 30, 0); // slot 1: next
        gui.click(102 + 163, 30, 0); // slot 2: previous
        assertSame(DIAMOND, r.pattern[1].func_77973_b());
        assertSame(REDSTONE, r.pattern[2].func_77973_b());
        // Diamond's EU cost is 10 ticks at 512 EU.
        assertEquals(5120, r.patternEu[1], 1e-6);

        r.injectEnergy(ForgeDirection.UP, 1000000, 8192);
        event(r, 4); // single: one item a slot
        FmlExample.tick(20);
        assertEquals(Mode.STOPPED, r.getMode());
        assertEquals(1, count(r.outputSlot, COAL));
        assertEquals(1, count(r.outputSlot, DIAMOND));
        assertEquals(1, count(r.outputSlot, REDSTONE));
        // Each slot draws 512 EU for each tick it works, 2 + 10 + 5 = 17 slot-ticks in all; the
        // 0.0017 buckets of UU cost the tank 2.
        assertEquals(1000000 - 17 * 512, r.energy, 1e-6);
        assertEquals(1998, r.getTankAmount());

        gui.click(102 + 47, 130, 0); // continuous
        FmlExample.tick(5);
        List<String> drawn = draw(gui, 128, 33); // over slot 1's pattern
        assertTrue(drawn.contains("UU:50%")); // coal 1 of 2 ticks, diamond 5 of 10
        assertTrue(drawn.contains("UU:0%")); // redstone just made
        assertTrue(drawn.stream().anyMatch(s -> s.contains(" UU: ") && s.contains(" EU: ")));
        FmlExample.tick(15);
        gui.click(102 + 27, 130, 0); // stop
        FmlExample.tick(10);
        assertEquals(Mode.STOPPED, r.getMode());
        // After the single run's 1 of each, 20 continuous ticks add 10 coal, 2 diamonds and 4
        // redstone; the 10 ticks after stop add none.
        assertEquals(11, count(r.outputSlot, COAL));
        assertEquals(3, count(r.outputSlot, DIAMOND));
        assertEquals(5, count(r.outputSlot, REDSTONE));
    }

    @Test
    public void needsStorageAndUuAndKeepsAllSlotsThroughSaveAndLoad() {
        TileEntityLegendaryReplicator lone = place(40, 40, 1); // chunk 2, 2: no pattern storage
        lone.injectEnergy(ForgeDirection.UP, 100000, 8192);
        // Continuous mode without a reachable storage gets no pattern, falls back to stopped, and
        // touches neither UU nor EU.
        event(lone, 5);
        FmlExample.tick(5);
        assertNull(lone.pattern[0]);
        assertEquals(Mode.STOPPED, lone.getMode());
        assertEquals(1000, lone.getTankAmount());
        assertEquals(100000, lone.energy, 0.0);

        TileEntityLegendaryReplicator r = place(4, 4, 0);
        // Slot 1 steps to the next pattern, diamond, and slot 2 to the previous one, wrapping from
        // coal to redstone.
        event(r, 1 << 16 | 1);
        event(r, 2 << 16 | 0);
        r.injectEnergy(ForgeDirection.UP, 100000, 8192);
        event(r, 5);
        FmlExample.tick(5);
        assertEquals(Mode.CONTINUOUS, r.getMode()); // waits for UU
        assertEquals(100000, r.energy, 0.0);
        assertTrue(r.outputSlot.isEmpty());
        r.fluidSlot.put(IC2Items.getItem("uuMatterCell"));
        FmlExample.tick(4);
        // 4 ticks × 0.0001 buckets of UU have been processed for diamond.
        assertEquals(0.0004, r.uuProcessed[1], 1e-9);

        NBTTagCompound tag = new NBTTagCompound();
        r.func_145841_b(tag);
        TileEntityLegendaryReplicator copy = (TileEntityLegendaryReplicator) TileEntity.func_145827_c(tag);
        FmlExample.world.func_147455_a(6, 64, 6, copy);
        // The copy, in the same chunk as the storage, keeps its patterns, mode and UU progress,
        // and its one tick takes diamond to 0.0005.
        FmlExample.tick(1);
        assertSame(COAL, copy.pattern[0].func_77973_b());
        assertSame(DIAMOND, copy.pattern[1].func_77973_b());
        assertSame(REDSTONE, copy.pattern[2].func_77973_b());
        assertEquals(Mode.CONTINUOUS, copy.getMode());
        assertEquals(0.0005, copy.uuProcessed[1], 1e-9);
        assertEquals(1, count(copy.outputSlot, REDSTONE)); // 4 of 5 ticks were done before the save

        // The original still ticks, so it also reached 0.0005; after stop it stays there.
        event(r, 3);
        FmlExample.tick(3);
        assertEquals(Mode.STOPPED, r.getMode());
        assertEquals(0.0005, r.uuProcessed[1], 1e-9); // no further progress
    }
}
