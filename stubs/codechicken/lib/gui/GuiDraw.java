// Stand-in for CodeChickenLib's GuiDraw: drawing does nothing, text goes through Minecraft's font renderer (host not served by any registry).
package codechicken.lib.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.ResourceLocation;

public class GuiDraw {
	public static FontRenderer font() {
		return Minecraft.func_71410_x().field_71466_p;
	}

	/**
	 * Binds no texture, and the rectangle call below draws nothing in this stub, unlike
	 * CodeChickenLib, which does both through Minecraft's renderer.
	 */
	public static void changeTexture(String texture) {}

	public static void changeTexture(ResourceLocation texture) {}

	public static void drawTexturedModalRect(int x, int y, int tx, int ty, int w, int h) {}

	public static int getStringWidth(String s) {
		return s == null ? 0 : font().func_78256_a(s);
	}

	public static void drawString(String text, int x, int y, int colour, boolean shadow) {
		if (shadow) font().func_78261_a(text, x, y, colour);
		else font().func_78276_b(text, x, y, colour);
	}

	public static void drawString(String text, int x, int y, int colour) {
		drawString(text, x, y, colour, true);
	}

	public static void drawStringC(String text, int x, int y, int colour, boolean shadow) {
		drawString(text, x - getStringWidth(text) / 2, y, colour, shadow);
	}

	public static void drawStringC(String text, int x, int y, int colour) {
		drawStringC(text, x, y, colour, true);
	}
}
