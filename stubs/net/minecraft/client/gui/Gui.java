// Stand-in for Minecraft 1.7.10's Gui (host not served by any registry): drawing is a no-op except text.
package net.minecraft.client.gui;

public class Gui {
    protected float field_73735_i;

    public static void func_73734_a(int left, int top, int right, int bottom, int color) {}
    protected void func_73733_a(int left, int top, int right, int bottom, int startColor, int endColor) {}
    public void func_73729_b(int x, int y, int u, int v, int w, int h) {}
    public void func_73732_a(FontRenderer font, String s, int x, int y, int color) { font.func_78261_a(s, x - font.func_78256_a(s) / 2, y, color); }
}
