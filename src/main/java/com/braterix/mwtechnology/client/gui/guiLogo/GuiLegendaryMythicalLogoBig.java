/*
 * Draws the big "Mythical" or "Legendary" logo centred above a screen, its lower edge y from the
 * middle of the window. Both sit on one sheet, the legendary one below the mythical one.
 */
package com.braterix.mwtechnology.client.gui.guiLogo;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

public class GuiLegendaryMythicalLogoBig {
    private static final ResourceLocation TEXTURE = new ResourceLocation("mwtechnology", "textures/gui/guilogobig.png");
    private static final int WIDTH = 256, HEIGHT = 112;

    public static void drawLogoMythicalBig(GuiScreen gui, int y) {
        draw(gui, y, 0);
    }

    public static void drawLogoLegendaryBig(GuiScreen gui, int y) {
        draw(gui, y, HEIGHT);
    }

    private static void draw(GuiScreen gui, int y, int v) {
        GuiInfo.draw(gui, TEXTURE, (gui.field_146294_l - WIDTH) / 2, gui.field_146295_m / 2 + y - HEIGHT, 0, v, WIDTH, HEIGHT);
    }
}
