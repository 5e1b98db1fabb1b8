/*
 * Drives the mythical breaker tile in a loaded mod world. load() starts the mod once and registers
 * three vanilla blocks under Forge ore names. place() builds a breaker, opens its screen and fills
 * container slots. The tests then inject energy, advance ticks and check drops, energy use, screen
 * text, saved state and derived stats. Drops leave through a chest above the breaker or into its
 * output slots, and drops that do not fit wait as pending.
 */
package com.braterix.mwtechnology.common.tile.tileMechanisms;

import static org.junit.Assert.*;

import com.braterix.mwtechnology.TestChest;
import com.braterix.mwtechnology.client.gui.guiMechanisms.GuiMythicalBreaker;
import com.braterix.mwtechnology.common.block.ModBlocks;
import com.braterix.mwtechnology.common.item.ItemMods;
import com.braterix.mwtechnology.example.FmlExample;

import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.BeforeClass;
import org.junit.Test;

public class MythicalBreakerTest {
    @BeforeClass
    public static void load() throws Exception {
        FmlExample.loadMod(Files.createTempDirectory("mwt").toFile());
        // as Forge names the vanilla ores
        OreDictionary.registerOre("oreDiamond", Blocks.field_150482_ag);
        OreDictionary.registerOre("oreCoal", Blocks.field_150365_q);
        OreDictionary.registerOre("oreIron", Blocks.field_150366_p);
    }

    /**
     * Gives a plain stack of Items.field_151035_b when e is null, otherwise one enchanted with e
     * at the given level.
     */
    static ItemStack pickaxe(Enchantment e, int level) {
        ItemStack p = new ItemStack(Items.field_151035_b);
        if (e != null) p.func_77966_a(e, level);
        return p;
    }

    /** Places a breaker, opens its screen and puts the stacks into the container slots (0-7 ores, 40 pickaxe, 41 module). */
    static TileEntityMythicalBreaker place(int x, Object... slotsAndStacks) {
        TileEntityMythicalBreaker b = (TileEntityMythicalBreaker) FmlExample.place(ModBlocks.mythicalBreaker, 0, x, 64, 0);
        // Opening the screen makes the player's open container the breaker's, and the slot loop
        // below fills that container.
        assertTrue(FmlExample.open(x, 64, 0) instanceof GuiMythicalBreaker);
        Container c = FmlExample.player.field_71070_bA;
        // Arguments come in pairs, slot index then stack; an odd count fails with an index error
        // on the missing stack.
        for (int i = 0; i < slotsAndStacks.length; i += 2) {
            Slot s = (Slot) c.field_75151_b.get((Integer) slotsAndStacks[i]);
            assertTrue(s.func_75214_a((ItemStack) slotsAndStacks[i + 1]));
            s.func_75215_d((ItemStack) slotsAndStacks[i + 1]);
        }
        return b;
    }

    @Test
    public void breaksOresInSeveralSlotsIntoDropsAndPushesThemOut() {
        TileEntityMythicalBreaker b = place(0, 0, new ItemStack(Blocks.field_150482_ag, 2), 3, new ItemStack(Blocks.field_150365_q), 40, pickaxe(Enchantment.field_77349_p, 2));
        TestChest chest = new TestChest();
        FmlExample.world.func_147455_a(0, 65, 0, chest);
        assertEquals(80, b.operationLength);
        assertEquals(50, b.energyConsume);
        b.injectEnergy(ForgeDirection.UP, 10000, 512);
        FmlExample.tick(40);
        // 40 of the 80 ticks of one operation give progress 0.5.
        assertEquals(0.5, b.getProgress(), 1e-9);
        GuiMythicalBreaker gui = (GuiMythicalBreaker) Minecraft.func_71410_x().field_71462_r;
        Minecraft.func_71410_x().field_71466_p.drawn.clear();
        gui.func_73863_a(116 + 100, 7 + 53, 0); // over the charge bar
        assertTrue(Minecraft.func_71410_x().field_71466_p.drawn.contains("§fПотребление энергии: §e50 EU/t§r"));
        FmlExample.tick(130);
        assertEquals(2, chest.count(Items.field_151045_i));
        assertEquals(1, chest.count(Items.field_151044_h));
        // 2000 EU remain. Slot 0's two ores and slot 3's one ore take two operations, one ore from
        // each filled slot per run. That is 160 working ticks at 50 EU/t, and the last 10 of the
        // 170 ticks draw nothing.
        assertEquals(10000 - 160 * 50, b.energy, 0.0);
        assertTrue(b.inputSlots[0].isEmpty() && b.inputSlots[3].isEmpty() && b.outputSlot.isEmpty());

        // The tile renderer and the inventory item renderer are only called, so these lines check
        // only that they run without throwing.
        TileEntityRendererDispatcher.field_147556_a.func_147547_b(b).func_147500_a(b, 0, 0, 0, 0);
        ItemStack stack = new ItemStack(ModBlocks.mythicalBreaker);
        IItemRenderer item = MinecraftForgeClient.getItemRenderer(stack, IItemRenderer.ItemRenderType.INVENTORY);
        assertTrue(item.handleRenderType(stack, IItemRenderer.ItemRenderType.INVENTORY));
        item.renderItem(IItemRenderer.ItemRenderType.INVENTORY, stack);
    }

    @Test
    public void needsAPickaxeHoldsDropsThatDoNotFitAndAddsUpFortune() {
        TileEntityMythicalBreaker idle = place(10, 0, new ItemStack(Blocks.field_150365_q));
        assertFalse(idle.inputSlots[1].accepts(new ItemStack(Blocks.field_150366_p))); // drops itself
        idle.injectEnergy(ForgeDirection.UP, 1000, 512);
        FmlExample.tick(120);
        assertEquals(1, idle.inputSlots[0].get().field_77994_a);
        assertTrue(idle.outputSlot.isEmpty());

        TileEntityMythicalBreaker full = place(20, 0, new ItemStack(Blocks.field_150365_q, 2), 1, new ItemStack(Blocks.field_150482_ag), 40, pickaxe(Enchantment.field_77349_p, 5));
        // Every output slot holds a full 64 of Items.field_151137_ax, so no drop can go in.
        for (int i = 0; i < full.outputSlot.size(); i++) full.outputSlot.put(i, new ItemStack(Items.field_151137_ax, 64));
        full.injectEnergy(ForgeDirection.UP, 100000, 512);
        FmlExample.tick(120);
        // one operation made coal and diamond; they wait, and the next coal ore waits with them
        assertEquals(1, full.inputSlots[0].get().field_77994_a);
        NBTTagCompound tag = new NBTTagCompound();
        full.func_145841_b(tag);
        // Type 10 asks for compound entries; the two held-back drops are saved under PendingDrops.
        assertEquals(2, tag.func_150295_c("PendingDrops", 10).func_74745_c());
        TileEntityMythicalBreaker copy = (TileEntityMythicalBreaker) TileEntity.func_145827_c(tag);
        // Emptying the copy's output lets the held drops move in on the next tick, coal into slot
        // 0 and diamond into slot 1.
        copy.outputSlot.clear();
        FmlExample.world.func_147455_a(30, 64, 0, copy);
        FmlExample.tick(1);
        assertEquals(50, copy.energyConsume); // set again from its pickaxe when loaded
        assertSame(Items.field_151044_h, copy.outputSlot.get(0).func_77973_b());
        assertSame(Items.field_151045_i, copy.outputSlot.get(1).func_77973_b());

        // diamond ore with fortune f drops 1 to f + 1 diamonds
        TileEntityMythicalBreaker b = place(40, 40, pickaxe(Enchantment.field_77346_s, 3));
        assertEquals(4, mostDiamonds(b));
        // With the module the top count is 7, so the pickaxe's 3 and the module's fortune add up
        // to 6.
        b = place(42, 40, pickaxe(Enchantment.field_77346_s, 3), 41, new ItemStack(ItemMods.mythicalFortuneModule3));
        assertEquals(7, mostDiamonds(b));
        // the same figures however often the inventory changes
        b = place(44, 40, pickaxe(Enchantment.field_77349_p, 3));
        // Three calls to func_70296_d must still give level 3's figures, 70 ticks where level 2
        // gave 80, with nothing added up.
        for (int i = 0; i < 3; i++) b.func_70296_d();
        assertEquals(70, b.operationLength);
        assertEquals(50, b.energyConsume);
    }

    static int mostDiamonds(TileEntityMythicalBreaker b) {
        int most = 0;
        // 400 tries make reaching the top count very likely; the largest drop list seen is
        // returned.
        for (int i = 0; i < 400; i++) most = Math.max(most, b.getDropsForOre(new ItemStack(Blocks.field_150482_ag), 1).size());
        return most;
    }
}
