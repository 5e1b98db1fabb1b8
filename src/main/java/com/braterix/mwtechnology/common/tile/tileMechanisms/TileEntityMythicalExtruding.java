/*
 * Runs IC2's metal former extruding recipes on the shared mythical machine, at 64 energy per tick
 * over an operation length of 100, reusing the compressor's start sound.
 */
package com.braterix.mwtechnology.common.tile.tileMechanisms;

import com.braterix.mwtechnology.client.gui.guiMechanisms.GuiMythicalExtruding;
import com.braterix.mwtechnology.common.container.containerMythical.ContainerMythicalMachine;
import com.braterix.mwtechnology.common.tile.tileCommon.TileEntityMythicalMachine;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.recipe.Recipes;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;

public class TileEntityMythicalExtruding extends TileEntityMythicalMachine {

    public TileEntityMythicalExtruding() {
        super(64, 100, Recipes.metalformerExtruding, "Machines/CompressorOp.ogg");
    }

    public String func_145825_b() {
        // Shown name: "mythical extruder".
        return "Мифический экструдер";
    }

    /**
     * Client-only; wraps the same ContainerMythicalMachine type that getGuiContainer() returns, so
     * the screen's slots match the machine's.
     */
    @SideOnly(Side.CLIENT)
    public GuiScreen getGui(EntityPlayer entityPlayer, boolean isAdmin) {
        return new GuiMythicalExtruding(new ContainerMythicalMachine<>(entityPlayer, this));
    }
}
