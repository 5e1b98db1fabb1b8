// Stand-in for FML 1.7.10's TickEvent (host not served by any registry).
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.relauncher.Side;

public class TickEvent extends Event {
	public enum Type { WORLD, PLAYER, CLIENT, SERVER, RENDER }
	public enum Phase { START, END }

	public final Type type;
	public final Side side;
	public final Phase phase;

	public TickEvent(Type type, Side side, Phase phase) { this.type = type; this.side = side; this.phase = phase; }

	public static class ServerTickEvent extends TickEvent {
		public ServerTickEvent(Phase phase) { super(Type.SERVER, Side.SERVER, phase); }
	}
}
