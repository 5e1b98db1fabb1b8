// Stand-in for Forge 1.7.10's MinecraftForge (host not served by any registry).
package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.EventBus;

public class MinecraftForge {
	public static final EventBus EVENT_BUS = new EventBus();
}
