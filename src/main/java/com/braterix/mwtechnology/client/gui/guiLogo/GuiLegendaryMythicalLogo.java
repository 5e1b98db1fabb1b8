/*
 * Draws the "Mythical" logo above a machine screen: (x, y) is taken from the middle of the
 * window, and the logo is centred on x with its lower edge at y, so a screen passes about
 * minus half its height to put it on its top edge.
 */
package com.braterix.mwtechnology.client.gui.guiLogo;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

public class GuiLegendaryMythicalLogo {
    private static final ResourceLocation TEXTURE = new ResourceLocation("mwtechnology", "textures/gui/guilogomythical.png");
    private static final int WIDTH = 160, HEIGHT = 96;

    public static void drawLogoMythical(GuiScreen gui, int x, int y) {
        GuiInfo.draw(gui, TEXTURE, (gui.field_146294_l - WIDTH) / 2 + x, gui.field_146295_m / 2 + y - HEIGHT, 0, 0, WIDTH, HEIGHT);
    }
}
