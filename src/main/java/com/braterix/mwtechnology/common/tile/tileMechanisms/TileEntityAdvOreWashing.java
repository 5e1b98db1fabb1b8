/*
 * One of two ore washing machines on IC2's ore washing recipes. It passes 32, 128, 6, 2 and 8
 * where TileEntityImpOreWashing passes 64, 96, 9, 3 and 16, and it shares that machine's screen.
 */
package com.braterix.mwtechnology.common.tile.tileMechanisms;

import com.braterix.mwtechnology.client.gui.guiMultiMechanisms.GuiMultiOreWashing;
import com.braterix.mwtechnology.common.container.containerMythical.ContainerMultiOreWashing;
import com.braterix.mwtechnology.common.tile.tileCommon.TileEntityLiquidTankMultiMachine;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.recipe.Recipes;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

public class TileEntityAdvOreWashing extends TileEntityLiquidTankMultiMachine {

    public TileEntityAdvOreWashing() {
        super(32, 128, 6, 2, Recipes.oreWashing, 8);
    }

    public String func_145825_b() {
        // Shown name: "ore washing machine", the same as TileEntityImpOreWashing.
        return "Рудопромывочная машина";
    }

    @SideOnly(Side.CLIENT)
    public GuiScreen getGui(EntityPlayer entityPlayer, boolean isAdmin) {
        return new GuiMultiOreWashing(new ContainerMultiOreWashing<>(entityPlayer, this));
    }

    /**
     * Only the registered water fluid may be filled in, from any side.
     */
    public boolean canFill(ForgeDirection from, Fluid fluid) {
        return fluid == FluidRegistry.WATER;
    }

    /**
     * Water may be drained, and so may a request that names no fluid.
     */
    public boolean canDrain(ForgeDirection from, Fluid fluid) {
        return fluid == null || fluid == FluidRegistry.WATER;
    }
}
