/*
 * JUnit tests for seven machines, all handled through TileEntityMythicalMachine. load starts the
 * mod once, fills arrays indexed alike by machine, and gives each machine's recipe manager one
 * recipe that turns a dust into two ingots. Each test places tiles with place, feeds energy and
 * items, advances the shared world with FmlExample.tick, and checks outputs, energy, progress,
 * upgrades, NBT round trips, the GUI tooltip and the NEI handlers.
 */
package com.braterix.mwtechnology.common.tile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import codechicken.nei.recipe.GuiCraftingRecipe;
import codechicken.nei.recipe.GuiUsageRecipe;
import codechicken.nei.recipe.ICraftingHandler;
import codechicken.nei.recipe.IUsageHandler;

import com.braterix.mwtechnology.client.gui.guiMechanisms.GuiMythicalMacerator;
import com.braterix.mwtechnology.common.block.ModBlocks;
import com.braterix.mwtechnology.common.container.containerMythical.ContainerMythicalMachine;
import com.braterix.mwtechnology.common.item.ItemMods;
import com.braterix.mwtechnology.common.tile.tileCommon.TileEntityMythicalMachine;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityMythicalFurnace;
import com.braterix.mwtechnology.example.FmlExample;

import ic2.api.item.IC2Items;
import ic2.api.recipe.IMachineRecipeManager;
import ic2.api.recipe.RecipeInputItemStack;
import ic2.api.recipe.Recipes;
import ic2.core.block.invslot.InvSlot;

import java.nio.file.Files;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.BeforeClass;
import org.junit.Test;

public class MythicalMachineTest {
    /**
     * Index i of IDS, blocks, sources, dusts and ingots refers to the same machine; the ids serve
     * as assertion messages and to build NEI handler class names.
     */
    private static final String[] IDS = {"mythicalMacerator", "mythicalFurnace", "mythicalCompressor", "mythicalExtractor", "mythicalCutting", "mythicalExtruding", "mythicalRolling"};
    private static Block[] blocks;
    private static IMachineRecipeManager[] sources;
    private static Item[] dusts, ingots;
    /**
     * X coordinate of the last placed tile, shared by all tests; tests that open or rebuild a tile
     * read it right after place to reach that block.
     */
    private static int x;

    @BeforeClass
    public static void load() throws Exception {
        FmlExample.loadMod(Files.createTempDirectory("mwtechnology").toFile());
        blocks = new Block[] {ModBlocks.mythicalMacerator, ModBlocks.mythicalFurnace, ModBlocks.mythicalCompressor, ModBlocks.mythicalExtractor,
            ModBlocks.mythicalCutting, ModBlocks.mythicalExtruding, ModBlocks.mythicalRolling};
        sources = new IMachineRecipeManager[] {Recipes.macerator, TileEntityMythicalFurnace.smelting, Recipes.compressor, Recipes.extractor,
            Recipes.metalformerCutting, Recipes.metalformerExtruding, Recipes.metalformerRolling};
        dusts = new Item[] {ItemMods.barium_dust, ItemMods.bismuth_dust, ItemMods.cadmium_dust, ItemMods.neodymium_dust, ItemMods.niobium_dust,
            ItemMods.osmium_dust, ItemMods.palladium_dust};
        ingots = new Item[] {ItemMods.barium_ingot, ItemMods.bismuth_ingot, ItemMods.cadmium_ingot, ItemMods.neodymium_ingot, ItemMods.niobium_ingot,
            ItemMods.osmium_ingot, ItemMods.palladium_ingot};
        // host content: each source turns one dust into two ingots
        for (int i = 0; i < 7; i++) {
            // No metadata tag, so the recipe needs nothing besides the dust; these seven recipes
            // are also what the NEI test looks up by result and ingredient.
            sources[i].addRecipe(new RecipeInputItemStack(new ItemStack(dusts[i])), null, new ItemStack(ingots[i], 2));
        }
    }

    private static TileEntityMythicalMachine place(int machine) {
        x += 2;
        return (TileEntityMythicalMachine) FmlExample.place(blocks[machine], 0, x, 64, 0);
    }

    /**
     * Adds up the amounts of non-null stacks of the given item over every index of the slot.
     */
    private static int count(InvSlot slot, Item item) {
        int n = 0;
        for (int i = 0; i < slot.size(); i++) {
            if (slot.get(i) != null && slot.get(i).func_77973_b() == item) n += slot.get(i).field_77994_a;
        }
        return n;
    }

    @Test
    public void eachMachineProcessesSeveralSlotsByItsRecipeSource() {
        for (int i = 0; i < 7; i++) {
            TileEntityMythicalMachine tile = place(i);
            // The return value is the energy not taken, so 0 means all 100000 EU were stored.
            assertEquals(IDS[i], 0.0D, tile.injectEnergy(ForgeDirection.UP, 100000, 2048), 0);
            // Three dusts in each of slots 0, 4 and 8 make nine dusts in all, worth 18 ingots.
            for (int slot : new int[] {0, 4, 8}) tile.inputSlot[slot].put(new ItemStack(dusts[i], 3));
            // An operation takes 100 ticks: after 99 ticks nothing is out yet, but the machine
            // already reports itself active.
            FmlExample.tick(99);
            assertEquals(IDS[i], 0, count(tile.outputSlot, ingots[i]));
            assertTrue(IDS[i], tile.getActive());
            FmlExample.tick(1);
            // The hundredth tick finishes all three slots at once: 3 slots × 2 ingots = 6, and
            // each slot keeps 2 of its 3 dusts.
            assertEquals(IDS[i], 6, count(tile.outputSlot, ingots[i]));
            assertEquals(IDS[i], 2, tile.inputSlot[4].get().field_77994_a);
            // One operation costs 100 ticks × 64 EU = 6400 EU in total, even though it processed
            // three slots.
            assertEquals(IDS[i], 100000 - 100 * 64, tile.energy, 0);
            FmlExample.tick(200);
            // Two more operations use the remaining two dusts per slot, so output reaches 9 × 2 =
            // 18 and the inputs are empty.
            assertEquals(IDS[i], 18, count(tile.outputSlot, ingots[i]));
            assertTrue(IDS[i], tile.inputSlot[0].isEmpty() && tile.inputSlot[8].isEmpty());
            FmlExample.tick(1);
            assertFalse(IDS[i], tile.getActive());
        }
    }

    @Test
    public void rulesNoEnergyFullOutputNoRecipe() {
        // no energy: nothing moves
        TileEntityMythicalMachine tile = place(0);
        tile.inputSlot[0].put(new ItemStack(dusts[0], 3));
        FmlExample.tick(150);
        assertTrue(tile.outputSlot.isEmpty());
        assertEquals(3, tile.inputSlot[0].get().field_77994_a);
        assertEquals(0.0D, tile.getProgress(), 0);
        // energy for half an operation: it stops halfway and goes on when fed again
        tile.injectEnergy(ForgeDirection.UP, 50 * 64, 2048);
        FmlExample.tick(150);
        assertTrue(tile.outputSlot.isEmpty());
        // 50 × 64 = 3200 EU pays for exactly 50 of the 100 ticks; the machine then halts at
        // progress 0.5 and reports inactive while it waits.
        assertEquals(0.5D, tile.getProgress(), 1e-9);
        assertFalse(tile.getActive());
        tile.injectEnergy(ForgeDirection.UP, 50 * 64, 2048);
        // The second 3200 EU pays for the remaining 50 ticks, which finish the dust into 2 ingots.
        FmlExample.tick(50);
        assertEquals(2, count(tile.outputSlot, ingots[0]));

        // full output: no room, so the input stays
        tile = place(0);
        tile.injectEnergy(ForgeDirection.UP, 100000, 2048);
        // Nine output slots of 64 stellite ingots each leave no room for the result.
        for (int i = 0; i < 9; i++) tile.outputSlot.put(i, new ItemStack(ItemMods.stellite_ingot, 64));
        tile.inputSlot[0].put(new ItemStack(dusts[0], 3));
        FmlExample.tick(150);
        assertEquals(3, tile.inputSlot[0].get().field_77994_a);
        assertEquals(0, count(tile.outputSlot, ingots[0]));
        assertEquals(100000, tile.energy, 0);

        // an input without a recipe stays while the others are processed
        tile = place(0);
        tile.injectEnergy(ForgeDirection.UP, 100000, 2048);
        tile.inputSlot[0].put(new ItemStack(dusts[0], 1));
        tile.inputSlot[1].put(new ItemStack(ItemMods.stellite_ingot, 5));
        FmlExample.tick(100);
        assertEquals(2, count(tile.outputSlot, ingots[0]));
        assertNull(tile.inputSlot[0].get());
        assertEquals(5, tile.inputSlot[1].get().field_77994_a);
        FmlExample.tick(100);
        assertEquals(5, tile.inputSlot[1].get().field_77994_a);
    }

    @Test
    public void overclockersMakeItFasterAndHungrier() {
        TileEntityMythicalMachine tile = place(3);
        FmlExample.tick(1);
        assertEquals(100, tile.operationLength);
        assertEquals(64, tile.energyConsume);
        ItemStack overclockers = IC2Items.getItem("overclockerUpgrade").func_77946_l();
        overclockers.field_77994_a = 2;
        tile.upgradeSlot.put(0, overclockers);
        tile.func_70296_d(); // as the container does after a slot change
        assertEquals(49, tile.operationLength); // 100 * 0.7^2
        // 64 × 2.56 = 163.84, which the tile turns into 164; 100 × 0.49 = 49 exactly.
        assertEquals(164, tile.energyConsume); // 64 * 1.6^2
        tile.injectEnergy(ForgeDirection.UP, 100000, 2048);
        tile.inputSlot[0].put(new ItemStack(dusts[3], 1));
        // With 49-tick operations, one dust becomes 2 ingots after 49 ticks and costs 49 × 164 =
        // 8036 EU.
        FmlExample.tick(49);
        assertEquals(2, count(tile.outputSlot, ingots[3]));
        assertEquals(100000 - 49 * 164, tile.energy, 0);
    }

    @Test
    public void stateSurvivesSaveAndLoad() {
        TileEntityMythicalMachine tile = place(2);
        tile.injectEnergy(ForgeDirection.UP, 10000, 2048);
        tile.inputSlot[0].put(new ItemStack(dusts[2], 3));
        tile.outputSlot.put(0, new ItemStack(ingots[2], 7));
        // 30 ticks take the operation to 30 of 100 and use 30 × 64 = 1920 EU, leaving 8080.
        FmlExample.tick(30);
        NBTTagCompound nbt = new NBTTagCompound();
        tile.func_145841_b(nbt);
        assertEquals(30, nbt.func_74765_d("progress"));

        // The tile is rebuilt from the tag alone; the matching classes show that the tag records
        // which machine it was.
        TileEntityMythicalMachine loaded = (TileEntityMythicalMachine) TileEntity.func_145827_c(nbt);
        assertSame(tile.getClass(), loaded.getClass());
        assertEquals(10000 - 30 * 64, loaded.energy, 0);
        assertEquals(3, loaded.inputSlot[0].get().field_77994_a);
        assertEquals(7, count(loaded.outputSlot, ingots[2]));
        tile.func_145843_s();
        FmlExample.world.func_147455_a(x, 64, 0, loaded);
        // 69 ticks bring the copy to 99 of 100 with no new ingots, and the next tick adds 2 to the
        // 7 restored ones, so the saved progress of 30 carried over.
        FmlExample.tick(69);
        assertEquals(7, count(loaded.outputSlot, ingots[2]));
        FmlExample.tick(1);
        assertEquals(9, count(loaded.outputSlot, ingots[2]));
    }

    @Test
    public void screenOpensFromTheBlockAndShowsTheEnergyTooltip() {
        TileEntityMythicalMachine tile = place(0);
        tile.injectEnergy(ForgeDirection.UP, 12345, 512);
        // Opening the block's screen must give the macerator GUI, and its container's base must be
        // this very tile.
        GuiScreen gui = FmlExample.open(x, 64, 0);
        assertTrue(gui instanceof GuiMythicalMacerator);
        assertSame(tile, ((ContainerMythicalMachine<?>) FmlExample.player.field_71070_bA).base);
        FontRenderer font = Minecraft.func_71410_x().field_71466_p;
        // The tooltip line the screen should draw, built with the tile's own energy formatting and
        // Minecraft colour codes.
        String line = "§fТекущая ёмкость: §e" + tile.formatEnergy(12345) + " EU§r";
        assertFalse(font.drawn.contains(line));
        // hover the charge bar: the screen is 194 x 179, centred
        int left = (gui.field_146294_l - 194) / 2, top = (gui.field_146295_m - 179) / 2;
        // Rendering with the mouse at (25, 75) inside the screen, over the charge bar, draws the
        // tooltip; a 427 × 240 window, for example, gives left = 116 and top = 30.
        gui.func_73863_a(left + 25, top + 75, 0.0F);
        assertTrue(font.drawn.contains(line));
        assertTrue(font.drawn.contains("§fВход энергии: §e512 EU/t§r"));
    }

    @Test
    public void neiHandlersListTheirRecipesByIdResultAndIngredient() {
        for (int i = 0; i < 7; i++) {
            ICraftingHandler crafting = null;
            for (ICraftingHandler h : GuiCraftingRecipe.craftinghandlers) {
                // Handlers are matched by class name: for "mythicalMacerator" the name is "M" +
                // "ythicalMacerator" + "RecipeHandler" = "MythicalMaceratorRecipeHandler".
                if (h.getClass().getSimpleName().equals("M" + IDS[i].substring(1) + "RecipeHandler")) crafting = h;
            }
            assertNotNull(IDS[i], crafting);
            ICraftingHandler byId = crafting.getRecipeHandler(IDS[i]);
            assertEquals(IDS[i], sources[i].getRecipes().size(), byId.numRecipes());

            // Looking up by the ingot must find exactly the one added recipe, with the dust in and
            // two ingots out.
            ICraftingHandler byResult = crafting.getRecipeHandler("item", new ItemStack(ingots[i]));
            assertEquals(IDS[i], 1, byResult.numRecipes());
            assertSame(ingots[i], byResult.getResultStack(0).item.func_77973_b());
            assertEquals(2, byResult.getResultStack(0).item.field_77994_a);
            assertSame(dusts[i], byResult.getIngredientStacks(0).get(0).item.func_77973_b());
            byResult.drawBackground(0);
            byResult.drawForeground(0);

            IUsageHandler usage = null;
            for (IUsageHandler h : GuiUsageRecipe.usagehandlers) {
                // The usage handler is the registered instance of the same class as the crafting
                // handler.
                if (h.getClass() == crafting.getClass()) usage = h;
            }
            IUsageHandler byIngredient = usage.getUsageHandler("item", new ItemStack(dusts[i]));
            assertEquals(IDS[i], 1, byIngredient.numRecipes());
            assertSame(ingots[i], byIngredient.getResultStack(0).item.func_77973_b());
            // Ingots are not an ingredient of these recipes, so a usage lookup for them lists
            // none.
            assertEquals(IDS[i], 0, usage.getUsageHandler("item", new ItemStack(ingots[i])).numRecipes());
        }
    }
}
