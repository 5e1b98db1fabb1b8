/*
 * Defines a macerator on top of TileEntityMaceratorAdvenced that also offers four extra dusts,
 * each at a chance read from MWConfig. init rebuilds Recipes.macerator from the ore dictionary. It
 * turns every "crushed" name that is not "crushedPurified" into a recipe from the matching "ore"
 * name. The constructor passes the manager current at that moment, so init has to run before
 * instances are created for them to use the rebuilt recipes.
 */
package com.braterix.mwtechnology.common.tile.tileMechanisms;

import com.denfop.api.Recipes;
import com.denfop.config.IUConfig;
import com.braterix.mwtechnology.MWConfig;
import com.braterix.mwtechnology.client.gui.guiMechanisms.GuiNeutronMacerator;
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

public class TileEntityNeutronMacerator extends TileEntityMaceratorAdvenced {
    public static final List<ExtraProduct> EXTRA_PRODUCTS = Arrays.asList(
            new ExtraProduct(new ItemStack(ItemMods.cadmium_dust), MWConfig.CHANCE_GETTING_CADMIUM_DUST),
            new ExtraProduct(new ItemStack(ItemMods.neodymium_dust), MWConfig.CHANCE_GETTING_NEODYMIUM_DUST),
            new ExtraProduct(new ItemStack(ItemMods.osmium_dust), MWConfig.CHANCE_GETTING_OSMIUM_DUST),
            new ExtraProduct(new ItemStack(ItemMods.palladium_dust), MWConfig.CHANCE_GETTING_PALLADIUM_DUST)
    );

    public TileEntityNeutronMacerator(){
        // Receives whatever Recipes.macerator holds when the object is built.
        super(128, 300, 24, 6, 9, Recipes.macerator, EXTRA_PRODUCTS);
    }

    public static void init() {
        Recipes.macerator = new BasicMachineRecipeManager();

        String[] oreNames = OreDictionary.getOreNames();

        for (int oreNameIndex = 0; oreNameIndex < oreNames.length; oreNameIndex++) {
            String name = oreNames[oreNameIndex];

            if ((name.startsWith("crushed")) && (!name.startsWith("crushedPurified"))) {
                // For example, "crushedIron" becomes "oreIron", which maps to crushedIron output.
                String oreName = name.substring("crushed".length());
                oreName = "ore" + oreName;

                if (!OreDictionary.getOres(oreName).isEmpty()) {
                    addRecipe(oreName, name, IUConfig.combined_macerator_output_size);
                }
            }
        }
    }

    public static void addRecipe(String input, String outputName, int amount) {
        ItemStack outputStack;
        // Silver takes the second registered entry rather than the first, so "crushedSilver" needs
        // at least two entries.
        if (!outputName.equals("crushedSilver")) {
            outputStack = OreDictionary.getOres(outputName).get(0);
        } else {
            outputStack = OreDictionary.getOres(outputName).get(1);
        }
        outputStack = outputStack.func_77946_l(); // the dictionary's own stack stays as registered

        // Sets the stack size of that copy to the configured output size.
        outputStack.field_77994_a = amount;
        // Drops any recipe already keyed on this ore name with amount 1 before adding the new one,
        // so rerunning init does not add a duplicate.
        Recipes.macerator.getRecipes().remove(new RecipeInputOreDict(input, 1));
        Recipes.macerator.addRecipe(new RecipeInputOreDict(input), null, new ItemStack[]{outputStack});
    }

    @Override
    public String func_145825_b() {
        return null;
    }

    @SideOnly(Side.CLIENT)
    public GuiScreen getGui(EntityPlayer entityPlayer, boolean isAdmin) {
        return new GuiNeutronMacerator(new ContainerMaceratorAdvenced<>(entityPlayer,this));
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
        // Processing, transformer, storage and item in/out upgrades apply.
        return EnumSet.of(UpgradableProperty.Processing, UpgradableProperty.Transformer,
                UpgradableProperty.EnergyStorage, UpgradableProperty.ItemConsuming, UpgradableProperty.ItemProducing);
    }
}
