/*
 * Draws a machine's name plate; the plates are stacked 14 pixels apart on one sheet and v picks
 * one. The position is relative to the screen's top-left corner.
 */
package com.braterix.mwtechnology.client.gui.guiLogo;

import java.lang.reflect.Field;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

public class GuiNameMachines {
    private static final ResourceLocation TEXTURE = new ResourceLocation("mwtechnology", "textures/gui/guinamemachines.png");
    private static final Field GUI_LEFT = GuiInfo.field("field_147003_i");
    private static final Field GUI_TOP = GuiInfo.field("field_147009_r");

    public static void drawNameMachines(GuiContainer gui, int x, int y, int v) {
        try {
            GuiInfo.draw(gui, TEXTURE, GUI_LEFT.getInt(gui) + x, GUI_TOP.getInt(gui) + y, 0, v, 228, 14);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
