/*
 * The matter generator whose second argument, 100,000,000, is ten times TileEntityHeavenlyMatter's
 * and a tenth of TileEntityInfiniteMatter's; all three pass 9 and IC2's matter item name.
 */
package com.braterix.mwtechnology.common.tile.tileMechanisms;

import com.braterix.mwtechnology.client.gui.guiMechanisms.GuiMatterGenerator;
import com.braterix.mwtechnology.common.container.containerMythical.ContainerMatterGenerator;
import com.braterix.mwtechnology.common.tile.tileCommon.TileEntityMatterGenerator;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;

public class TileEntityCosmicMatter extends TileEntityMatterGenerator {

    public TileEntityCosmicMatter() {
        super(9, 100_000_000L, "IC2:itemMatter");
    }

    public String func_145825_b() {
        // Shown name: "cosmic matter generator".
        return "Космический генератор материи";
    }

    /**
     * Client-only; builds the shared matter generator screen on a new container for this player.
     */
    @SideOnly(Side.CLIENT)
    public GuiScreen getGui(EntityPlayer entityPlayer, boolean isAdmin) {
        return new GuiMatterGenerator(new ContainerMatterGenerator<>(entityPlayer, this));
    }
}
