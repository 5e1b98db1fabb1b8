/*
 * Checks how the multi-slot molecular machine works on two test recipes that need 1000 and 5000
 * energy. The first test checks how energy is split among the busy slots, how finished output is
 * pushed into a chest above, and what happens to output when the machine is removed. The second
 * checks the slow progress when energy is short, the idle slot with no recipe, and an NBT save and
 * load. The third checks that the tile renderer counts frames only for a busy machine, and that
 * the item renderer draws in the inventory. Each test places its machine at its own x so that no
 * two tests share a block.
 */
package com.braterix.mwtechnology;

import static org.junit.Assert.*;

import com.braterix.mwtechnology.client.gui.guiMechanisms.GuiMythicalMolecular;
import com.braterix.mwtechnology.common.block.ModBlocks;
import com.braterix.mwtechnology.common.render.TileEntityMythicalMolecularRender;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityMythicalMolecular;
import com.braterix.mwtechnology.example.FmlExample;

import com.denfop.api.Recipes;

import ic2.api.recipe.RecipeInputItemStack;

import java.nio.file.Files;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.BeforeClass;
import org.junit.Test;

public class MythicalMolecularTest {
    static final Item IRON = Items.field_151042_j, GOLD = Items.field_151043_k, DIAMOND = Items.field_151045_i, REDSTONE = Items.field_151137_ax;

    @BeforeClass
    public static void load() throws Exception {
        FmlExample.loadMod(Files.createTempDirectory("mwt").toFile());
        // Two recipes are registered once for all tests: iron gives diamond for 1000 energy, and
        // gold gives redstone for 5000.
        recipe(IRON, DIAMOND, 1000);
        recipe(GOLD, REDSTONE, 5000);
    }

    /**
     * The recipe's metadata carries its energy cost under "energy"; the machine is expected to
     * copy it into the maxEnergy of the slot that holds the input.
     */
    static void recipe(Item in, Item out, double energy) {
        NBTTagCompound meta = new NBTTagCompound();
        meta.func_74780_a("energy", energy);
        Recipes.molecular.addRecipe(new RecipeInputItemStack(new ItemStack(in)), meta, new ItemStack(out));
    }

    /**
     * Places a machine at (x, 64, 0) with iron, gold and coal in slots 0 to 2. The tick lets it
     * take up its recipes, so slots 0 and 1 get a recipe and slot 2 gets none, giving two active
     * slots.
     */
    static TileEntityMythicalMolecular place(int x) {
        TileEntityMythicalMolecular m = (TileEntityMythicalMolecular) FmlExample.place(ModBlocks.mythicalMolecular, 0, x, 64, 0);
        m.inputSlot[0].put(new ItemStack(IRON));
        m.inputSlot[1].put(new ItemStack(GOLD));
        m.inputSlot[2].put(new ItemStack(Items.field_151044_h)); // coal: no molecular recipe
        FmlExample.tick(1);
        return m;
    }

    @Test
    public void slotsWorkAtOnceOnTheirRecipesEnergyAndPushTheOutput() {
        TileEntityMythicalMolecular m = place(0);
        TestChest chest = new TestChest();
        // The chest sits straight above the machine, where finished output is expected to be
        // pushed.
        FmlExample.world.func_147455_a(0, 65, 0, chest);
        assertEquals(2, m.tileActiveSlots);
        assertEquals(1000, m.maxEnergy[0], 0.0);
        assertEquals(5000, m.maxEnergy[1], 0.0);
        // Total demand is 1000 + 5000 = 6000 while both slots are empty of energy.
        assertEquals(6000, m.getDemandedEnergy(), 0.0);
        // what one slot cannot take passes to the other, the rest goes back to the net
        assertEquals(4000, m.injectEnergy(ForgeDirection.UP, 10000, 8192), 0.0);
        FmlExample.tick(1);
        assertEquals(0, m.getDemandedEnergy(), 0.0); // finished slots ask for no more
        // Four more ticks finish both jobs and move one diamond and one redstone into the chest,
        // emptying the inputs and the output slot.
        FmlExample.tick(4);
        assertEquals(1, chest.count(DIAMOND));
        assertEquals(1, chest.count(REDSTONE));
        assertTrue(m.inputSlot[0].isEmpty() && m.inputSlot[1].isEmpty() && m.outputSlot.isEmpty());
        assertEquals(0, m.tileActiveSlots);

        // output still waiting when the machine is broken stays with it
        TileEntityMythicalMolecular gone = place(40);
        gone.outputSlot.add(new ItemStack(DIAMOND));
        FmlExample.tick(1);
        FmlExample.world.func_147468_f(40, 64, 0);
        TestChest late = new TestChest();
        FmlExample.world.func_147455_a(40, 65, 0, late);
        FmlExample.tick(2);
        assertEquals(0, late.count(DIAMOND));
    }

    @Test
    public void slotsWaitForEnoughEnergyAndSlotsWithoutRecipeStayIdle() throws Exception {
        TileEntityMythicalMolecular m = place(10);
        // 600 is below the 6000 demanded, so all of it is taken and nothing comes back.
        assertEquals(0.0, m.injectEnergy(ForgeDirection.UP, 600, 8192), 0.0);
        FmlExample.tick(20);
        // The 600 is split evenly, 300 to each busy slot, instead of filling slot 0 first;
        // progress is energy over cost, 300/1000 = 0.3 and 300/5000 = 0.06.
        assertEquals(300, m.energy[0], 0.0);
        assertEquals(300, m.energy[1], 0.0);
        assertEquals(0.3, m.getProgress(0), 1e-9);
        assertEquals(0.06, m.getProgress(1), 1e-9);
        assertTrue(m.outputSlot.isEmpty());
        // The coal slot has no recipe, so it has no cost, gets no energy and keeps its single
        // coal.
        assertEquals(0, m.maxEnergy[2], 0.0);
        assertEquals(0, m.energy[2], 0.0);
        assertEquals(1, m.inputSlot[2].get().field_77994_a);
        assertEquals(2, m.tileActiveSlots);
        // Energy, cost and input of a slot must all survive writing the tile to a tag and building
        // a new tile from that tag.
        NBTTagCompound tag = new NBTTagCompound();
        m.func_145841_b(tag);
        TileEntityMythicalMolecular copy = (TileEntityMythicalMolecular) TileEntity.func_145827_c(tag);
        assertEquals(300, copy.energy[1], 0.0);
        assertEquals(5000, copy.maxEnergy[1], 0.0);
        assertSame(GOLD, copy.inputSlot[1].get().func_77973_b());
        assertTrue(FmlExample.open(10, 64, 0) instanceof GuiMythicalMolecular);
    }

    @Test
    public void renderersDrawTheCoreOnlyWhileASlotWorks() {
        // The busy machine has recipes; the idle one at x = 30 has empty slots, so none of its
        // slots works.
        TileEntityMythicalMolecular busy = place(20), idle = (TileEntityMythicalMolecular) FmlExample.place(ModBlocks.mythicalMolecular, 0, 30, 64, 0);
        FmlExample.tick(1);
        // The renderer is looked up through the busy tile, and the same instance is then used to
        // draw both tiles.
        TileEntityMythicalMolecularRender render = (TileEntityMythicalMolecularRender) TileEntityRendererDispatcher.field_147556_a.func_147547_b(busy);
        int ticker = render.ticker;
        // Drawing the idle machine leaves the ticker unchanged, while drawing the busy one raises
        // it by exactly one.
        render.func_147500_a(idle, 0, 0, 0, 0);
        assertEquals(ticker, render.ticker);
        render.func_147500_a(busy, 0, 0, 0, 0);
        assertEquals(ticker + 1, render.ticker);
        ItemStack stack = new ItemStack(ModBlocks.mythicalMolecular);
        // The item renderer must accept inventory rendering, and drawing the stack must complete
        // without throwing.
        IItemRenderer item = MinecraftForgeClient.getItemRenderer(stack, IItemRenderer.ItemRenderType.INVENTORY);
        assertTrue(item.handleRenderType(stack, IItemRenderer.ItemRenderType.INVENTORY));
        item.renderItem(IItemRenderer.ItemRenderType.INVENTORY, stack);
    }
}
