// Stand-in for Forge 1.7.10's FluidRegistry (host not served by any registry).
package net.minecraftforge.fluids;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.StatCollector;

public class FluidRegistry {
	private static final Map<String, Fluid> fluids = new HashMap<String, Fluid>();

	public static final Fluid WATER = vanilla("water", "Water");
	public static final Fluid LAVA = vanilla("lava", "Lava");

	/** The two vanilla fluids, named by the vanilla block's lang key ("tile.water.name"; the vanilla English name if no lang file holds it),
	 *  with the still icon of their block ("water_still"). */
	private static Fluid vanilla(String name, final String english) {
		Fluid f = new Fluid(name) {
			@Override
			public String getLocalizedName() {
				String key = "tile." + fluidName + ".name", s = StatCollector.func_74838_a(key);
				return s == null || s.equals(key) ? english : s;
			}
		}.setUnlocalizedName("tile." + name).setIcons(new TextureAtlasSprite(name + "_still"));
		registerFluid(f);
		return f;
	}

	/** Adds the fluid under its name; false if that name is taken. */
	public static synchronized boolean registerFluid(Fluid fluid) {
		if (fluids.containsKey(fluid.getName())) return false;
		fluids.put(fluid.getName(), fluid);
		return true;
	}

	public static Fluid getFluid(String name) { return fluids.get(name); }
}
