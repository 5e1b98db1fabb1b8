/*
 * A second centrifuge tier that matches the advanced one except for the numbers given to the
 * parent constructor; both tiers read and reset the same Recipes.centrifuge field, and this class
 * adds only its screen, sounds, wrench drop rate and allowed upgrades.
 */
package com.braterix.mwtechnology.common.tile.tileMechanisms;

import com.braterix.mwtechnology.client.gui.guiMultiMechanisms.GuiMultiCentrifuge;
import com.braterix.mwtechnology.common.container.containerMythical.ContainerMultiCentrifuge;
import com.braterix.mwtechnology.common.tile.tileCommon.TileEntityMultiCentrifuge;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.recipe.Recipes;
import ic2.core.BasicMachineRecipeManager;
import ic2.core.upgrade.UpgradableProperty;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;

public class TileEntityImpCentrifuge extends TileEntityMultiCentrifuge {

    public TileEntityImpCentrifuge() {
        // Captures the current Recipes.centrifuge reference, so a tile built before init is given
        // the manager that existed then.
        super(64, 96, 9, 3, Recipes.centrifuge);
    }

    public static void init() {
        // Shares this field with the advanced centrifuge, so whichever init runs last decides
        // which manager new tiles of both tiers receive.
        Recipes.centrifuge = new BasicMachineRecipeManager();
    }


    public String func_145825_b() {
        return "Центрифуга";
    }

    @SideOnly(Side.CLIENT)
    public GuiScreen getGui(EntityPlayer entityPlayer, boolean isAdmin) {
        return new GuiMultiCentrifuge(new ContainerMultiCentrifuge(entityPlayer, this));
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
