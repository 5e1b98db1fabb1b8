/*
 * Runs IC2's compressor recipes on the shared mythical machine, at 64 energy per tick over an
 * operation length of 100, with IC2's compressor sound.
 */
package com.braterix.mwtechnology.common.tile.tileMechanisms;

import com.braterix.mwtechnology.client.gui.guiMechanisms.GuiMythicalCompressor;
import com.braterix.mwtechnology.common.container.containerMythical.ContainerMythicalMachine;
import com.braterix.mwtechnology.common.tile.tileCommon.TileEntityMythicalMachine;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.recipe.Recipes;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;

public class TileEntityMythicalCompressor extends TileEntityMythicalMachine {

    public TileEntityMythicalCompressor() {
        super(64, 100, Recipes.compressor, "Machines/CompressorOp.ogg");
    }

    public String func_145825_b() {
        // Shown name: "mythical compressor".
        return "Мифический компрессор";
    }

    /**
     * Client-only; wraps the same ContainerMythicalMachine type that getGuiContainer() returns, so
     * the screen's slots match the machine's.
     */
    @SideOnly(Side.CLIENT)
    public GuiScreen getGui(EntityPlayer entityPlayer, boolean isAdmin) {
        return new GuiMythicalCompressor(new ContainerMythicalMachine<>(entityPlayer, this));
    }
}
