/*
 * Tests the three ore washing tiers. Each fills its water tank from cells or from piped fluid,
 * then washes every input in one operation while taking the recipe's water per input. load adds a
 * recipe that uses 500 water for two of one item and one of another. count and run come from
 * MultiCentrifugeTest.
 */
package com.braterix.mwtechnology.common.tile.tileCommon;

import static com.braterix.mwtechnology.common.tile.tileCommon.MultiCentrifugeTest.count;
import static com.braterix.mwtechnology.common.tile.tileCommon.MultiCentrifugeTest.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.braterix.mwtechnology.client.gui.guiMultiMechanisms.GuiMultiOreWashing;
import com.braterix.mwtechnology.common.block.ModBlocks;
import com.braterix.mwtechnology.example.FmlExample;

import ic2.api.item.IC2Items;
import ic2.api.recipe.RecipeInputItemStack;
import ic2.api.recipe.Recipes;
import ic2.core.block.invslot.InvSlotProcessable;

import java.nio.file.Files;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.BeforeClass;
import org.junit.Test;

public class MultiOreWashingTest {

    @BeforeClass
    public static void load() throws Exception {
        FmlExample.loadMod(Files.createTempDirectory("mw").toFile());
        NBTTagCompound water = new NBTTagCompound();
        // The recipe's metadata tag holds the water each washing takes.
        water.func_74768_a("amount", 500);
        Recipes.oreWashing.addRecipe(new RecipeInputItemStack(new ItemStack(Blocks.field_150352_o)), water, new ItemStack(Items.field_151043_k, 2), new ItemStack(Items.field_151137_ax));
    }

    @Test
    public void eachTierFillsItsTankAndWashesWithTheRecipesWater() {
        Block[] blocks = {ModBlocks.advOreWashing, ModBlocks.impOreWashing, ModBlocks.perOreWashing};
        for (int t = 0; t < 3; t++) {
            TileEntityLiquidTankMultiMachine tile = (TileEntityLiquidTankMultiMachine) FmlExample.place(blocks[t], 0, 3 * t, 64, 0);
            int inputs = t + 2;
            assertEquals(3 * inputs, tile.outputSlot.size());
            tile.fluidSlot.put(IC2Items.getItem("waterCell"));
            FmlExample.tick(1);
            // One tick drains the water cell into the tank, giving 1000, and leaves an empty IC2
            // cell in the cell slot.
            assertEquals(1000, tile.getTankAmount());
            assertTrue(tile.fluidSlot.isEmpty());
            assertEquals(IC2Items.getItem("cell").func_77973_b(), tile.cellSlot.get().func_77973_b());
            assertEquals(0, tile.cellSlot.get().func_77960_j());
            // 2000 more piped water is taken whole, bringing the tank to 3000, while lava is
            // refused.
            assertEquals(2000, tile.fill(ForgeDirection.UP, new FluidStack(FluidRegistry.WATER, 2000), true));
            assertEquals(0, tile.fill(ForgeDirection.UP, new FluidStack(FluidRegistry.LAVA, 1000), true));
            for (InvSlotProcessable in : tile.inputSlot) in.put(new ItemStack(Blocks.field_150352_o, 2));
            run(tile, tile.defaultOperationLength + 5);
            // One operation washes one block from each input, leaving 1 of 2.
            for (InvSlotProcessable in : tile.inputSlot) assertEquals(1, in.get().field_77994_a);
            assertEquals(2 * inputs, count(tile.outputSlot, Items.field_151043_k));
            // Washing takes 500 per input: 3000 − 1000 = 2000 is left for two inputs, and 3000 −
            // 2000 = 1000 for four.
            assertEquals(3000 - 500 * inputs, tile.getTankAmount());
            assertTrue(FmlExample.open(3 * t, 64, 0) instanceof GuiMultiOreWashing);
        }
    }

    @Test
    public void withoutWaterItWaits() {
        TileEntityLiquidTankMultiMachine tile = (TileEntityLiquidTankMultiMachine) FmlExample.place(ModBlocks.advOreWashing, 0, 20, 64, 0);
        tile.inputSlot[0].put(new ItemStack(Blocks.field_150352_o));
        // 300 energised ticks with an empty tank: the operation never starts, so progress stays 0.
        run(tile, 300);
        assertEquals(1, tile.inputSlot[0].get().field_77994_a);
        assertTrue(tile.outputSlot.isEmpty());
        assertEquals(0, tile.progress);
        // Exactly one washing's worth of water, which the single block uses up within one
        // operation length.
        tile.fill(ForgeDirection.DOWN, new FluidStack(FluidRegistry.WATER, 500), true);
        run(tile, tile.operationLength);
        assertTrue(tile.inputSlot[0].isEmpty());
        assertEquals(2, count(tile.outputSlot, Items.field_151043_k));
        assertEquals(0, tile.getTankAmount());
        // An item in the fluid slot adds 1000 to the emptied tank in one tick and leaves the item
        // checked below in the cell slot.
        tile.fluidSlot.put(new ItemStack(Items.field_151131_as));
        FmlExample.tick(1);
        assertEquals(1000, tile.getTankAmount());
        assertSame(Items.field_151133_ar, tile.cellSlot.get().func_77973_b());
    }
}
