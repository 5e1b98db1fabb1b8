// Stand-in for FML 1.7.10's FMLCommonHandler: the FML event bus and server tick posting (host not served by any registry).
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.gameevent.TickEvent;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private final EventBus bus = new EventBus();

	public static FMLCommonHandler instance() { return INSTANCE; }

	public EventBus bus() { return bus; }

	public void onPreServerTick() { bus.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START)); }

	public void onPostServerTick() { bus.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END)); }
}
