// Stand-in for IndustrialCraft 2's GuiTooltipHelper (host not served by any registry): a hovered area's tooltip is drawn with the game's font.
package ic2.core.util;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;

public final class GuiTooltipHelper {
	public static void drawAreaTooltip(int mouseX, int mouseY, String tooltip, int xMin, int yMin, int xMax, int yMax) {
		if (tooltip != null && mouseX >= xMin && mouseX <= xMax && mouseY >= yMin && mouseY <= yMax) drawTooltip(mouseX, mouseY, tooltip);
	}

	public static void drawTooltip(int x, int y, String tooltip) {
		FontRenderer font = Minecraft.func_71410_x().field_71466_p;
		String[] lines = tooltip.split("\n");
		for (int i = 0; i < lines.length; i++) font.func_78261_a(lines[i], x + 12, y - 12 + i * 10, -1);
	}
}
