/*
 * Draws the info panel from the info sheet beside a machine screen. Like the logos, (x, y) is taken
 * from the middle of the window; (u, v) picks the panel on the sheet.
 */
package com.braterix.mwtechnology.client.gui.guiLogo;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiInfo {
    private static final ResourceLocation TEXTURE = new ResourceLocation("mwtechnology", "textures/gui/guiinfo.png");

    public static void drawInfo(GuiScreen gui, int x, int y, int u, int v) {
        draw(gui, TEXTURE, gui.field_146294_l / 2 + x, gui.field_146295_m / 2 + y, u, v, 64, 32);
    }

    static void draw(GuiScreen gui, ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        gui.field_146297_k.func_110434_K().func_110577_a(texture);
        gui.func_73729_b(x, y, u, v, width, height);
    }
}
