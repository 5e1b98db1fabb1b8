/*
 * Tests the multi centrifuge tiers, which run one operation over all their input slots at once,
 * and the init methods that replace static recipe managers. load adds a recipe that turns one ore
 * into two of one item and one of another. count and run are shared with MultiOreWashingTest. run
 * keeps the tile topped up with energy, so only the recipe and the operation length limit
 * progress.
 */
package com.braterix.mwtechnology.common.tile.tileCommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.braterix.mwtechnology.client.gui.guiMultiMechanisms.GuiMultiCentrifuge;
import com.braterix.mwtechnology.common.block.ModBlocks;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityAdvCentrifuge;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityMythicalMolecular;
import com.braterix.mwtechnology.example.FmlExample;

import ic2.api.item.IC2Items;
import ic2.api.recipe.IMachineRecipeManager;
import ic2.api.recipe.RecipeInputItemStack;
import ic2.api.recipe.Recipes;
import ic2.core.block.invslot.InvSlot;
import ic2.core.block.invslot.InvSlotProcessable;
import ic2.core.block.machine.tileentity.TileEntityElectricMachine;

import java.nio.file.Files;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.BeforeClass;
import org.junit.Test;

public class MultiCentrifugeTest {
    /**
     * One ore block, the recipe input used by every test here.
     */
    static final ItemStack ORE = new ItemStack(Blocks.field_150366_p);

    @BeforeClass
    public static void load() throws Exception {
        FmlExample.loadMod(Files.createTempDirectory("mw").toFile());
        Recipes.centrifuge.addRecipe(new RecipeInputItemStack(ORE), null, new ItemStack(Items.field_151042_j, 2), new ItemStack(Items.field_151137_ax));
    }

    static int count(InvSlot slot, Item item) {
        int n = 0;
        for (int i = 0; i < slot.size(); i++) {
            if (slot.get(i) != null && slot.get(i).func_77973_b() == item) n += slot.get(i).field_77994_a;
        }
        return n;
    }

    /** Ticks the world, the energy net topping the tile up each tick. */
    static void run(TileEntityElectricMachine tile, int ticks) {
        for (int i = 0; i < ticks; i++) {
            tile.injectEnergy(ForgeDirection.UNKNOWN, tile.getDemandedEnergy(), 512);
            FmlExample.tick(1);
        }
    }

    /** Job 22: init() starts a fresh recipe manager, which the tiles built after it use. */
    @Test
    public void initRebuildsTheRecipeManagers() {
        // The managers in use are saved first and put back in finally, because the other tests
        // rely on the recipe that load added to Recipes.centrifuge.
        IMachineRecipeManager centrifuge = Recipes.centrifuge, molecular = com.denfop.api.Recipes.molecular;
        try {
            TileEntityAdvCentrifuge.init();
            TileEntityMythicalMolecular.init();
            assertNotSame(centrifuge, Recipes.centrifuge);
            // The new managers start with no recipes.
            assertTrue(Recipes.centrifuge.getRecipes().isEmpty() && com.denfop.api.Recipes.molecular.getRecipes().isEmpty());
            // A tile built after init takes the manager now held in Recipes.centrifuge.
            assertSame(Recipes.centrifuge, new TileEntityAdvCentrifuge().recipeManager);
            com.denfop.api.Recipes.molecular.addRecipe(new RecipeInputItemStack(ORE), null, new ItemStack(Items.field_151042_j));
            // A recipe added to the new molecular manager makes a new tile's input slot accept the
            // ore.
            assertTrue(new TileEntityMythicalMolecular().inputSlot[0].accepts(ORE));
        } finally {
            Recipes.centrifuge = centrifuge;
            com.denfop.api.Recipes.molecular = molecular;
        }
    }

    @Test
    public void eachTierTurnsEveryInputInOneOperation() {
        Block[] blocks = {ModBlocks.advCentrifuge, ModBlocks.impCentrifuge, ModBlocks.perCentrifuge};
        for (int t = 0; t < 3; t++) {
            TileEntityMultiCentrifuge tile = (TileEntityMultiCentrifuge) FmlExample.place(blocks[t], 0, 3 * t, 64, 0);
            // Tier t has t + 2 inputs and three outputs per input: 2 inputs and 6 outputs for the
            // first tier, 4 and 12 for the last.
            int inputs = t + 2;
            assertEquals(inputs, tile.inputSlot.length);
            assertEquals(3 * inputs, tile.outputSlot.size());
            for (InvSlotProcessable in : tile.inputSlot) in.put(new ItemStack(Blocks.field_150366_p, 4));
            // The five spare ticks do not allow a second operation, since each input ends with 3
            // of its 4 ores.
            run(tile, tile.defaultOperationLength + 5);
            for (InvSlotProcessable in : tile.inputSlot) assertEquals(3, in.get().field_77994_a);
            // Each input gives 2 of the first output and 1 of the second, for example 4 and 2 for
            // two inputs.
            assertEquals(2 * inputs, count(tile.outputSlot, Items.field_151042_j));
            assertEquals(inputs, count(tile.outputSlot, Items.field_151137_ax));
            assertTrue(FmlExample.open(3 * t, 64, 0) instanceof GuiMultiCentrifuge);
        }
    }

    @Test
    public void overclockersSpeedUpAndStateSurvivesSaving() {
        TileEntityMultiCentrifuge tile = (TileEntityMultiCentrifuge) FmlExample.place(ModBlocks.perCentrifuge, 0, 20, 64, 0);
        tile.inputSlot[0].put(ORE.func_77946_l());
        run(tile, 10);
        // Progress counts the ticks worked: 10 after 10 energised ticks.
        assertEquals(10, tile.progress);
        ItemStack overclockers = IC2Items.getItem("overclockerUpgrade");
        overclockers.field_77994_a = 2;
        tile.upgradeSlot.put(0, overclockers);
        tile.func_70296_d();
        // Two overclockers shorten the operation to 31 ticks and raise the energy per tick.
        assertEquals(31, tile.operationLength);
        assertTrue(tile.energyConsume > tile.defaultEnergyConsume);
        NBTTagCompound nbt = new NBTTagCompound();
        tile.func_145841_b(nbt);
        TileEntityMultiCentrifuge copy = (TileEntityMultiCentrifuge) TileEntity.func_145827_c(nbt);
        assertEquals(tile.progress, copy.progress);
        assertEquals(tile.energy, copy.energy, 0);
        assertEquals(2, copy.upgradeSlot.get(0).field_77994_a);
        // The ore is still unprocessed in the copy, which also restores progress, energy and
        // upgrades.
        assertEquals(1, copy.inputSlot[0].get().field_77994_a);
        FmlExample.world.func_147455_a(20, 64, 0, copy);
        // 31 ticks cover at least the 21 left of the 31-tick operation, and one ore yields 2 of
        // the first output.
        run(copy, 31);
        assertEquals(2, count(copy.outputSlot, Items.field_151042_j));
    }
}
