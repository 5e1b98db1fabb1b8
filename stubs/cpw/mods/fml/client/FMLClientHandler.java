// Stand-in for FML 1.7.10's FMLClientHandler (host not served by any registry).
package cpw.mods.fml.client;

import net.minecraft.client.Minecraft;

public class FMLClientHandler {
	private static final FMLClientHandler INSTANCE = new FMLClientHandler();

	public static FMLClientHandler instance() { return INSTANCE; }

	public Minecraft getClient() { return Minecraft.func_71410_x(); }
}
