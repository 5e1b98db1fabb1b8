package com.braterix.mwtechnology.common.tile.tileMechanisms;

import com.braterix.mwtechnology.client.gui.guiMechanisms.GuiMythicalMacerator;
import com.braterix.mwtechnology.common.container.containerMythical.ContainerMythicalMachine;
import com.braterix.mwtechnology.common.tile.tileCommon.TileEntityMythicalMachine;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.recipe.Recipes;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;

public class TileEntityMythicalMacerator extends TileEntityMythicalMachine {

    public TileEntityMythicalMacerator() {
        super(64, 100, Recipes.macerator, "Machines/MaceratorOp.ogg");
    }

    public String func_145825_b() {
        return "Мифический дробитель";
    }

    @SideOnly(Side.CLIENT)
    public GuiScreen getGui(EntityPlayer entityPlayer, boolean isAdmin) {
        return new GuiMythicalMacerator(new ContainerMythicalMachine<>(entityPlayer, this));
    }
}
