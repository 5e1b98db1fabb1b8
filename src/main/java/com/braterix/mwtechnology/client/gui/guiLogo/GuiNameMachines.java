/*
 * Draws a machine's name plate; the plates are stacked 14 pixels apart on one sheet and v picks
 * one. Like the logos, (x, y) is taken from the middle of the window, the plate centred on x.
 */
package com.braterix.mwtechnology.client.gui.guiLogo;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

public class GuiNameMachines {
    private static final ResourceLocation TEXTURE = new ResourceLocation("mwtechnology", "textures/gui/guinamemachines.png");
    private static final int WIDTH = 228, HEIGHT = 14;

    public static void drawNameMachines(GuiScreen gui, int x, int y, int v) {
        GuiInfo.draw(gui, TEXTURE, (gui.field_146294_l - WIDTH) / 2 + x, gui.field_146295_m / 2 + y, 0, v, WIDTH, HEIGHT);
    }
}
