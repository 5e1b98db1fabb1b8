// Stand-in for IndustrialCraft 2's DrawUtil (host not served by any registry): rendering does nothing here.
package ic2.core.util;

import net.minecraft.util.IIcon;

public final class DrawUtil {
	public static void drawRepeated(IIcon icon, double x, double y, double width, double height, double z) {
	}
}
