/*
 * A top-tier macerator that pairs an ore recipe table with a fixed list of four bonus dusts, each
 * with a configurable chance. init rebuilds the table from the ore dictionary at startup, mapping
 * each ore entry to its crushed form through addRecipe. Each tile passes the table and the bonus
 * list to the advanced-macerator parent along with fixed numeric settings, and also provides the
 * client screen, sounds, wrench drop rate and accepted upgrades.
 */
package com.braterix.mwtechnology.common.tile.tileMechanisms;

import com.denfop.api.Recipes;
import com.denfop.config.IUConfig;
import com.braterix.mwtechnology.MWConfig;
import com.braterix.mwtechnology.client.gui.guiMechanisms.GuiIridiumMacerator;
import com.braterix.mwtechnology.common.container.containerMythical.ContainerMaceratorAdvenced;
import com.braterix.mwtechnology.common.item.ItemMods;
import com.braterix.mwtechnology.common.product.ExtraProduct;
import com.braterix.mwtechnology.common.tile.tileCommon.TileEntityMaceratorAdvenced;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.recipe.RecipeInputOreDict;
import ic2.core.BasicMachineRecipeManager;
import ic2.core.upgrade.UpgradableProperty;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class TileEntityIridiumMacerator extends TileEntityMaceratorAdvenced {

    /**
     * Built once when the class initializes, so the dust items and MWConfig chances are read at
     * that moment; Arrays.asList gives a fixed-size list that every tile shares.
     */
    public final static List<ExtraProduct> EXTRA_PRODUCTS =
            Arrays.asList(new ExtraProduct(new ItemStack(ItemMods.barium_dust, 1), MWConfig.CHANCE_GETTING_BARIUM_DUST),
                          new ExtraProduct(new ItemStack(ItemMods.bismuth_dust, 1), MWConfig.CHANCE_GETTING_BISMUTH_DUST),
                          new ExtraProduct(new ItemStack(ItemMods.niobium_dust, 1), MWConfig.CHANCE_GETTING_NIOBIUM_DUST),
                          new ExtraProduct(new ItemStack(ItemMods.stellite_dust, 1), MWConfig.CHANCE_GETTING_STELLITE_DUST));

    public TileEntityIridiumMacerator() {
        // Passes the manager that Recipes.macerator holds when the tile is created, so init has to
        // run first for tiles to use the rebuilt table.
        super(128, 300, 24, 6, 6, Recipes.macerator, EXTRA_PRODUCTS);
    }

    public static void init() {
        Recipes.macerator = new BasicMachineRecipeManager();

        for (String name : OreDictionary.getOreNames())
            if (name.startsWith("crushed") && !name.startsWith("crushedPurified")) {
                // For example crushedIron loses its prefix to give Iron, then becomes oreIron; a
                // recipe is added only when that ore name has registered stacks, and purified
                // crushed names never reach this point.
                String oreName = name.substring("crushed".length());
                oreName = "ore" + oreName;
                if (!OreDictionary.getOres(oreName).isEmpty())
                    addRecipe(oreName, name, IUConfig.combined_macerator_output_size);
            }

    }

    public static void addRecipe(String input, String outputName, int outputSize) {
        ItemStack outputStack;
        if (!outputName.equals("crushedSilver")) {
            // The output name must have a registered stack at index 0, or at index 1 for
            // crushedSilver, otherwise get throws.
            outputStack = OreDictionary.getOres(outputName).get(0);
        } else {
            outputStack = OreDictionary.getOres(outputName).get(1);
        }
        outputStack = outputStack.func_77946_l(); // the dictionary's own stack stays as registered
        outputStack.field_77994_a = outputSize;
        // Removes any recipe keyed by an equal ore input before adding, so a second call for the
        // same ore replaces the entry instead of adding another.
        Recipes.macerator.getRecipes().remove(new RecipeInputOreDict(input, 1));
        Recipes.macerator.addRecipe(new RecipeInputOreDict(input), null, new ItemStack[] {outputStack});
    }

    public String func_145825_b() {
        return null;
    }

    @SideOnly(Side.CLIENT)
    public GuiScreen getGui(EntityPlayer entityPlayer, boolean isAdmin) {
        return new GuiIridiumMacerator(new ContainerMaceratorAdvenced(entityPlayer, this));
    }



    public String getStartSoundFile() {
        return "Machines/ComperssorOp.ogg";
    }


    public String getInterruptSoundFile() {
        return "Machines/InterruptOne.ogg";
    }

    public float getWrenchDropRate() {
        return 0.85F;
    }

    public Set<UpgradableProperty> getUpgradableProperties() {
        return EnumSet.of(UpgradableProperty.Processing, UpgradableProperty.Transformer, UpgradableProperty.EnergyStorage, UpgradableProperty.ItemConsuming, UpgradableProperty.ItemProducing);
    }

}
