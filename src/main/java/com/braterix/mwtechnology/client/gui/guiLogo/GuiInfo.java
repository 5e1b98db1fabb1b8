/*
 * Draws the info panel from the info sheet beside a machine screen. The position is relative to
 * the screen's top-left corner (guiLeft, guiTop, which GuiContainer keeps protected, so they are
 * read by their runtime names); (u, v) picks the panel on the sheet.
 */
package com.braterix.mwtechnology.client.gui.guiLogo;

import java.lang.reflect.Field;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiInfo {
    private static final ResourceLocation TEXTURE = new ResourceLocation("mwtechnology", "textures/gui/guiinfo.png");
    private static final Field GUI_LEFT = field("field_147003_i");
    private static final Field GUI_TOP = field("field_147009_r");

    public static void drawInfo(GuiContainer gui, int x, int y, int u, int v) {
        try {
            draw(gui, TEXTURE, GUI_LEFT.getInt(gui) + x, GUI_TOP.getInt(gui) + y, u, v, 64, 32);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void draw(GuiScreen gui, ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        gui.field_146297_k.func_110434_K().func_110577_a(texture);
        gui.func_73729_b(x, y, u, v, width, height);
    }

    static Field field(String name) {
        try {
            Field f = GuiContainer.class.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }
}
